/*
 * Main screen of the app: onCreate gives each button its own listener object, and each listener
 * holds this activity. The link listeners call back into the static openUrl to start a browser
 * view. handleButtonClick replaces this screen with SecondActivity, and back is answered with an
 * exit dialog instead of closing at once.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Main screen: Start opens the viewer, Categories the category screen, and the other links open
 * their addresses in a browser.
 */
public class FirstActivity extends AppCompatActivity
{
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_first);
    findViewById(R.id.btnStart).setOnClickListener(new StartHomeListener(this));
    findViewById(R.id.btnCategories).setOnClickListener(new FirstLaunchClickListener(this));
    findViewById(R.id.btnRate).setOnClickListener(new AppRateLinkListener(this));
    findViewById(R.id.btnBlog).setOnClickListener(new BlogLinkListener(this));
    findViewById(R.id.btnMoreApps1).setOnClickListener(new FirstDevLinkListener(this));
    findViewById(R.id.btnMoreApps2).setOnClickListener(new SecondDevLinkListener(this));
    findViewById(R.id.btnMoreApps3).setOnClickListener(new ThirdDevLinkListener(this));
    findViewById(R.id.btnMoreApps4).setOnClickListener(new FourthDevLinkListener(this));
    findViewById(R.id.btnMoreApps5).setOnClickListener(new FifthDevLinkListener(this));
    findViewById(R.id.btnMoreApps6).setOnClickListener(new SixthDevLinkListener(this));
  }

  /** Opens the address in a browser. */
  static void openUrl(FirstActivity activity, String url)
  {
    // ACTION_VIEW with a parsed URI lets the system pick the app that opens the address; the main
    // screen stays open underneath it.
    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
  }

  void handleButtonClick()
  {
    startActivity(new Intent(this, SecondActivity.class));
    // Finishing takes this screen off the back stack once SecondActivity is shown.
    finish();
  }

  public void onBackPressed()
  {
    // super.onBackPressed is not called, so the activity stays open until the dialog's Exit button
    // is pressed.
    new AlertDialog.Builder(this)
        .setMessage("Do you want to exit?")
        .setPositiveButton("Exit", new ExitDialogListener(this))
        .setNegativeButton("Rate", new OpenUrlDialogListener(this))
        .show();
  }
}
