/*
 * Runs one start-up path with no device. start builds an activity from an intent by its class
 * name. launch uses it twice: first for the launcher intent, then for whatever that activity
 * started once its delay had passed.
 */
package com.pellaro.wallpaper.hd.sonic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The phone's part at start-up, under Robolectric: starts the launcher activity, lets the splash
 * delay pass, follows the activity it started, prints its name and saves that screen as a PNG.
 * Run with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
  @Test
  public void launch() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity splash = start(launch);
    // Advancing the main looper by the splash delay makes the posted navigation task due and runs
    // it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
    Intent next = shadowOf(splash).getNextStartedActivity();
    System.out.println(next.getComponent().getClassName());
    // The decor view covers the whole window, so the saved image shows the full screen as it was
    // laid out during setup.
    View screen = start(next).getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    File png = new File("target/screen.png").getAbsoluteFile();
    try (FileOutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality value 100 has no effect for this format.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println(png);
  }

  @SuppressWarnings("unchecked")
  private static Activity start(Intent intent) throws ClassNotFoundException {
    // Loads the activity class named in the intent's component, so any explicit intent to one of
    // the app's screens can be started this way.
    Class<? extends Activity> type =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // setup drives the activity through create, start and resume, so its views are laid out before
    // they are drawn.
    return Robolectric.buildActivity(type, intent).setup().get();
  }
}
