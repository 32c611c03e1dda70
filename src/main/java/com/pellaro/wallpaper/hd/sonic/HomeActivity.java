/*
 * Wallpaper viewer: onCreate turns the "patternkey" category into an asset folder, lists its files
 * into imageList and hands that list to the pager adapter. Set and Download both go through
 * runWithStoragePermission. That method stores the chosen action in downloadPending, then runs it
 * at once or later from onRequestPermissionsResult once the permission is granted. Both actions
 * read the file at currentPosition, which is written through setCurrentPosition, from imageFolder.
 * imageList, imageFolder and currentPosition therefore have to describe the same page.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Wallpaper viewer: pages through the images of the category sent under "patternkey" and sets or
 * downloads the current one.
 */
public class HomeActivity extends AppCompatActivity
{
  static String TAG = HomeActivity.class.getSimpleName();
  static String LOG_PREFIX = "HomeActivity: ";
  ViewPager viewPager;
  TextView pageCounterText;
  ArrayList<String> imageList;
  /**
   * Index into imageList of the image that Set and Download act on; it starts at 0 to match the
   * pager's first page.
   */
  int currentPosition = 0;
  InterstitialAd interstitialAd;
  private String imageFolder;
  /**
   * Chosen action kept across the permission request: true means download, false means set as
   * wallpaper.
   */
  private boolean downloadPending;

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_home);
    // A missing extra falls back to 1, so starting the viewer with no category shows the
    // "loveimages" folder.
    int category = getIntent().getIntExtra("patternkey", 1);
    // Category 1 maps to "loveimages" and any other number n to "category" + n, e.g. 4 gives
    // "category4".
    imageFolder = category == 1 ? "loveimages" : "category" + category;
    imageList = new ArrayList<String>();
    try
    {
      // The order the asset manager returns becomes the page order, and it also decides which file
      // each index names in set and download.
      imageList.addAll(Arrays.asList(getAssets().list(imageFolder)));
    }
    catch (IOException localIOException)
    {
      // If listing fails, the list stays empty and the viewer still opens, with no pages.
      Log.e(TAG, LOG_PREFIX + localIOException);
    }
    viewPager = (ViewPager) findViewById(R.id.viewPager);
    viewPager.setAdapter(new ImagePagerAdapter(this, imageList, category));
    viewPager.addOnPageChangeListener(new PageChangeListener(this));
    pageCounterText = (TextView) findViewById(R.id.txtPageCounter);
    // Only the first value is written here; the total comes from the list built above, e.g. two
    // files show "1 of 2".
    pageCounterText.setText("1 of " + imageList.size());
    findViewById(R.id.btnPrevious).setOnClickListener(new PreviousPageListener(this));
    findViewById(R.id.btnNext).setOnClickListener(new NextPageListener(this));
    findViewById(R.id.btnSet).setOnClickListener(new SetButtonListener(this));
    findViewById(R.id.btnDownload).setOnClickListener(new DownloadButtonListener(this));
    findViewById(R.id.btnMenu).setOnClickListener(new ShowMenuListener(this));
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    interstitialAd.setAdListener(new HomeAdListener(this));
    loadInterstitialAd();
    // The ad is shown here only if it is already loaded by the time onCreate reaches this line.
    if (interstitialAd.isLoaded())
    {
      interstitialAd.show();
    }
  }

  /** Requests the next interstitial. */
  void loadInterstitialAd()
  {
    interstitialAd.loadAd(new AdRequest.Builder().build());
  }

  /**
   * Adds step to the pager's current item with no bounds check, e.g. item 0 with step -1 gives -1.
   */
  static int pageAtStep(HomeActivity activity, int step)
  {
    return activity.viewPager.getCurrentItem() + step;
  }

  static void setCurrentPosition(HomeActivity activity, int position)
  {
    activity.currentPosition = position;
  }

  private InputStream openCurrentImage() throws IOException
  {
    // Builds the asset path from the folder and the current file name, e.g. "category3/" plus the
    // name; the caller must close the stream.
    return getAssets().open(imageFolder + "/" + imageList.get(currentPosition));
  }

  void setWallpaper()
  {
    // try-with-resources closes the asset stream on success and on failure; a failure is only
    // logged, and no toast appears.
    try (InputStream in = openCurrentImage())
    {
      WallpaperManager.getInstance(this).setStream(in);
      Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
    }
    catch (IOException localIOException)
    {
      Log.e(TAG, LOG_PREFIX + localIOException);
    }
  }

  void downloadWallpaper()
  {
    // The target is a folder named after the app inside the public Pictures directory.
    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
    // The return value is not checked because mkdirs also returns false when the folder already
    // exists; a real failure surfaces when the file is opened below.
    dir.mkdirs();
    // The saved file keeps the asset's name, so saving the same image twice overwrites the first
    // copy.
    File file = new File(dir, imageList.get(currentPosition));
    try (InputStream in = openCurrentImage(); OutputStream out = new FileOutputStream(file))
    {
      byte[] buffer = new byte[8192];
      // Copies in 8 KB chunks until read returns -1 at the end of the stream.
      for (int n; (n = in.read(buffer)) > 0; )
      {
        out.write(buffer, 0, n);
      }
    }
    catch (IOException localIOException)
    {
      Log.e(TAG, LOG_PREFIX + localIOException);
      // Returning here skips the media scan and the success toast after any read or write error.
      return;
    }
    // Scanning makes the new file known to the media store so that gallery apps list it;
    // MediaScanListener receives the callback.
    MediaScannerConnection.scanFile(this, new String[] {file.getPath()}, null, new MediaScanListener(this));
    Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
  }

  void setWallpaperWithPermissionCheck()
  {
    runWithStoragePermission(false);
  }

  void downloadWithPermissionCheck()
  {
    runWithStoragePermission(true);
  }

  private void runWithStoragePermission(boolean download)
  {
    // Stored before the check because, when permission has to be asked, the action runs later from
    // onRequestPermissionsResult, which reads this flag.
    downloadPending = download;
    String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    // Set and download are both gated on WRITE_EXTERNAL_STORAGE here, even though setting a
    // wallpaper writes no file.
    if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
    {
      runPendingAction();
      return;
    }
    // The dialog explains first; the actual permission request is left to
    // PermissionRequestListener when OK is pressed.
    new AlertDialog.Builder(this)
        .setMessage("Storage permission is needed to set and save wallpapers.")
        .setPositiveButton("OK", new PermissionRequestListener(this, Collections.singletonList(permission)))
        .show();
  }

  private void runPendingAction()
  {
    if (downloadPending)
      downloadWallpaper();
    else
      setWallpaper();
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 3 is handled; any other result goes to super alone.
    if (requestCode != 3)
      return;
    // An empty result array, as when the request is cancelled, counts as denied.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
      runPendingAction();
    else
      Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
  }

  void showMenu()
  {
    // finish is not called, so the viewer stays on the back stack under the category screen.
    startActivity(new Intent(this, SecondActivity.class));
  }
}
