/*
 * Robolectric checks of the main screen. Each test gets a fresh FirstActivity, clicks a button or
 * presses back, then reads the intent the activity started or whether it is finishing. assertOpens
 * is shared with SettingsActivityTest to check that a view click fires an ACTION_VIEW for a given
 * address.
 */
package com.pellaro.wallpaper.hd.sonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
  private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";

  /**
   * JUnit makes a new test instance for each test method, so every test starts from a newly set-up
   * activity.
   */
  private final FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);

  @Test
  public void splashLeadsToMainScreenAfterItsDelay() {
    SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
    // idle runs only tasks that are already due, so the delayed navigation has not run yet and the
    // splash is still open.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(splash.isFinishing());
    // After the full delay the navigation runs; it must both start FirstActivity and finish the
    // splash.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
    assertEquals(FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void eachLinkOpensItsAddress() {
    assertOpens(R.id.btnRate, "https://play.google.com/store/apps/details?id=com.example.wallpaper.app");
    assertOpens(R.id.btnBlog, AppConfig.blogUrl);
    // All six more-apps buttons must open the same developer page.
    int[] moreApps = {R.id.btnMoreApps1, R.id.btnMoreApps2, R.id.btnMoreApps3, R.id.btnMoreApps4,
        R.id.btnMoreApps5, R.id.btnMoreApps6};
    for (int id : moreApps) {
      assertOpens(id, DEVELOPER_PAGE);
    }
  }

  @Test
  public void startOpensViewerWithoutCategory() {
    activity.findViewById(R.id.btnStart).performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
    // Start must open the viewer with no "patternkey" extra, so the viewer falls back to its
    // default category.
    assertFalse(started.hasExtra("patternkey"));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void categoriesOpensCategoryScreen() {
    activity.findViewById(R.id.btnCategories).performClick();
    assertEquals(SecondActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void backThenExitFinishes() {
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Dialog button clicks are delivered through a posted message, so the looper must idle before
    // the listener's effect shows.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void backThenRateOpensStorePage() {
    activity.onBackPressed();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(AppConfig.playStoreUrl, shadowOf(activity).getNextStartedActivity().getDataString());
    // After Rate the dialog must be gone, but the main screen must stay open.
    assertFalse(dialog.isShowing());
    assertFalse(activity.isFinishing());
  }

  private void assertOpens(int viewId, String url) {
    assertOpens(activity, viewId, url);
  }

  static void assertOpens(Activity activity, int viewId, String url) {
    activity.findViewById(viewId).performClick();
    // getNextStartedActivity removes the intent it returns, so successive calls in one test each
    // see the intent from their own click.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(url, started.getDataString());
  }
}
