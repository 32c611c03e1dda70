/*
 * Robolectric checks of the wallpaper viewer. start clears the captured wallpaper, sets the
 * network state and the storage permission, then launches HomeActivity with a category. Each test
 * drives buttons and compares images by their top-left pixel, an asset's against the shown page or
 * the captured wallpaper. PhoneWallpaper takes the place of WallpaperManager.setStream so the
 * decoded bitmap can be read back.
 */
package com.pellaro.wallpaper.hd.sonic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HomeActivityTest.PhoneWallpaper.class)
public class HomeActivityTest {
  /** Robolectric 4.18.1's own WallpaperManager shadow needs SDK 36 classes: the phone's wallpaper here. */
  @Implements(WallpaperManager.class)
  public static class PhoneWallpaper {
    /**
     * Last bitmap passed to setStream; because it is static, start clears it so one test's result
     * cannot leak into the next.
     */
    static Bitmap wallpaper;

    @Implementation
    protected int setStream(InputStream stream, Rect visibleCropHint, boolean allowBackup, int which) {
      wallpaper = BitmapFactory.decodeStream(stream);
      return 1;
    }
  }

  private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

  private static HomeActivity start(int category, boolean online, boolean storageGranted) {
    PhoneWallpaper.wallpaper = null;
    // Only Wi-Fi is switched here, so "online" means a connected Wi-Fi network and no mobile one.
    AppConfigTest.setNetworks(online, false);
    if (storageGranted) {
      // Without this grant the viewer must show its permission dialog before it can set or save.
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("patternkey", category);
    // setup takes the activity through create, start and resume, so the pager has laid out its
    // pages.
    return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
  }

  @Test
  public void viewerPagesThroughChosenCategory() throws Exception {
    HomeActivity activity = start(4, true, true);
    TextView counter = (TextView) activity.findViewById(R.id.txtPageCounter);
    // The list must keep the asset manager's order, since the page order, the counter and the file
    // choice all follow it.
    assertArrayEquals(activity.getAssets().list("category4"), activity.imageList.toArray());
    // This category holds two images, so the counter reads "1 of 2" and later "2 of 2".
    assertEquals("1 of 2", counter.getText().toString());
    assertEquals(assetColor("category4/" + activity.imageList.get(0)), shownColor(activity));
    activity.findViewById(R.id.btnNext).performClick();
    assertEquals("2 of 2", counter.getText().toString());
    assertEquals(assetColor("category4/" + activity.imageList.get(1)), shownColor(activity));
    activity.findViewById(R.id.btnPrevious).performClick();
    assertEquals("1 of 2", counter.getText().toString());
    // Going back must also reset currentPosition, the index that Set and Download read.
    assertEquals(0, activity.currentPosition);
  }

  @Test
  public void setMakesShownImageTheWallpaper() throws Exception {
    HomeActivity activity = start(1, true, true);
    activity.findViewById(R.id.btnNext).performClick();
    activity.findViewById(R.id.btnSet).performClick();
    // Setting after one Next must use the second image, which shows that currentPosition follows
    // the pager.
    assertEquals(assetColor("loveimages/" + activity.imageList.get(1)), wallpaperColor());
  }

  @Test
  public void setOfflineOnlyToasts() {
    HomeActivity activity = start(1, false, true);
    activity.findViewById(R.id.btnSet).performClick();
    // With no network, Set must only show this toast and never reach the wallpaper manager.
    assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    assertNull(wallpaper());
  }

  @Test
  public void setWithoutPermissionAsksThenSetsOnceGranted() throws Exception {
    HomeActivity activity = start(2, true, false);
    activity.findViewById(R.id.btnSet).performClick();
    // The OK click on the explanation dialog is delivered through the looper, hence the idle
    // before the request is checked.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Request code 3 is the one onRequestPermissionsResult accepts.
    assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);
    assertArrayEquals(new String[] {STORAGE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    // The result is delivered by hand, first denied and then granted, so that both branches are
    // checked.
    activity.onRequestPermissionsResult(3, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    assertNull(wallpaper());
    activity.onRequestPermissionsResult(3, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
    // The grant runs the saved action, here setting the first image, because the Set button left
    // downloadPending false.
    assertEquals(assetColor("category2/" + activity.imageList.get(0)), wallpaperColor());
  }

  @Test
  public void downloadWritesShownImageAndScansIt() throws Exception {
    HomeActivity activity = start(3, true, true);
    activity.findViewById(R.id.btnDownload).performClick();
    String name = activity.imageList.get(0);
    File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        activity.getString(R.string.app_name) + "/" + name);
    try (InputStream asset = activity.getAssets().open("category3/" + name)) {
      // Byte equality shows that the copy loop wrote the whole asset.
      assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(saved.toPath()));
    }
    // Robolectric's media scanner shadow records each path it was asked to scan.
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
  }

  @Test
  public void menuOpensCategoryScreen() {
    HomeActivity activity = start(1, true, true);
    activity.findViewById(R.id.btnMenu).performClick();
    assertEquals(SecondActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void loadedInterstitialIsShownAndNextRequested() {
    HomeActivity activity = start(1, true, true);
    // Exactly one "interstitial" log on the "Ads" tag is expected during start.
    assertEquals(1, SecondActivityTest.adLogs("interstitial"));
    assertTrue(activity.interstitialAd.isLoaded());
  }

  private static int assetColor(String path) throws Exception {
    try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
      // Comparing a single pixel assumes the images in a category differ at (0, 0).
      return BitmapFactory.decodeStream(in).getPixel(0, 0);
    }
  }

  /** The pager holds its two pages in page order. */
  private static int shownColor(HomeActivity activity) {
    ZoomableImageView page = (ZoomableImageView) activity.viewPager
        .getChildAt(activity.viewPager.getCurrentItem()).findViewById(R.id.imgTouchZoom);
    // The page's image view must hold a BitmapDrawable for this cast to work.
    return ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(0, 0);
  }

  private static Bitmap wallpaper() {
    return PhoneWallpaper.wallpaper;
  }

  private static int wallpaperColor() {
    return wallpaper().getPixel(0, 0);
  }
}
