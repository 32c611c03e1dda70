/*
 * Settings screen. initUI finds the rows and buttons and gives five promotional rows their own
 * listener classes, which call openUrl with fixed Play Store addresses. Share, review, email, more
 * apps and back are routed to this activity's onClick, which switches on the view id. The version
 * label shows the installed package's versionName. onCreate sets the content view and toolbar and
 * then runs initUI. Each of those methods logs its step name and catches and logs its own
 * exceptions.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener
{
  /**
   * Static step name that each method sets at its start and puts in front of its log lines.
   */
  private static String lastStep = "";
  private static String logTag = SettingsActivity.class.getSimpleName();
  private ImageButton backButton;
  private LinearLayout fancyBlouseLayout;
  private RelativeLayout moreAppsLayout;
  private RelativeLayout emailUsLayout;
  private LinearLayout menHairStyleLayout;
  private LinearLayout photoCollageLayout;
  private LinearLayout photoCreatorLayout;
  private LinearLayout photoEditorLayout;
  private LinearLayout shareAppLayout;
  private TextView versionText;
  private RelativeLayout writeReviewLayout;

  /**
   * Opens paramString with a VIEW intent. If no app handles the URI, startActivity throws, and
   * neither this method nor the listeners that call it catch that.
   */
  void openUrl(String paramString)
  {
    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(paramString)));
  }

  private void initUI()
  {
    lastStep = "InitUI";
    Log.i(logTag, lastStep);
    // A failed lookup or cast stops wiring at that point, and every later row keeps no listener.
    try
    {
      photoCreatorLayout = (LinearLayout) findViewById(R.id.linPhotoCreatorSettings);
      photoCreatorLayout.setOnClickListener(new PhotoCreatorClickListener(this));
      photoEditorLayout = (LinearLayout) findViewById(R.id.linPhotoEditorWigs);
      photoEditorLayout.setOnClickListener(new PhotoEditorClickListener(this));
      photoCollageLayout = (LinearLayout) findViewById(R.id.linPhotoCollageSettings);
      photoCollageLayout.setOnClickListener(new PhotoCollageClickListener(this));
      fancyBlouseLayout = (LinearLayout) findViewById(R.id.linFancyBlouseSettings);
      fancyBlouseLayout.setOnClickListener(new FancyBlouseClickListener(this));
      menHairStyleLayout = (LinearLayout) findViewById(R.id.linMenHairStyleSettings);
      menHairStyleLayout.setOnClickListener(new MenHairStyleClickListener(this));
      shareAppLayout = findViewById(R.id.linShareApp);
      shareAppLayout.setOnClickListener(this);
      // This id is the same one SecondActivity uses for its star button. Here it goes through
      // onClick to onBackPressed.
      backButton = findViewById(R.id.imgBtnBack_setting);
      backButton.setOnClickListener(this);
      // The settings button is hidden on the settings screen itself.
      ImageButton localImageButton3 = (ImageButton) findViewById(R.id.imgBtnSetting);
      localImageButton3.setVisibility(View.GONE);
      writeReviewLayout = findViewById(R.id.relwritereview);
      writeReviewLayout.setOnClickListener(this);
      emailUsLayout = findViewById(R.id.relemailus);
      emailUsLayout.setOnClickListener(this);
      moreAppsLayout = findViewById(R.id.relMoreApps);
      moreAppsLayout.setOnClickListener(this);
      versionText = findViewById(R.id.txtVersionDisplay);
      // Reads this app's own package info; for example, a versionName of "1.2" is shown as "V
      // 1.2".
      PackageInfo localPackageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      versionText.setText("V " + localPackageInfo.versionName);
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      Log.e(logTag, lastStep + " error " + localException.toString());
    }
  }

  public void onClick(View paramView)
  {
    lastStep = "onClick";
    Log.i(logTag, lastStep);
    try
    {
      // Only views that registered this activity as their listener reach this switch. The five
      // promotional rows use separate listeners and never arrive here.
      switch (paramView.getId())
      {
      // Shares the Play Store address as plain text with an empty subject.
      case R.id.linShareApp:
      {
        Intent localIntent3 = new Intent("android.intent.action.SEND");
        localIntent3.setType("text/plain");
        localIntent3.putExtra("android.intent.extra.SUBJECT", "");
        localIntent3.putExtra("android.intent.extra.TEXT", "" + AppConfig.playStoreUrl);
        startActivity(localIntent3);
        break;
      }
      case R.id.relwritereview:
        Intent localIntent1 = new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.playStoreUrl));
        startActivity(localIntent1);
        break;
      case R.id.relMoreApps:
        Intent localIntent2 = new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.developerUrl));
        startActivity(localIntent2);
        break;
      case R.id.relemailus:
        // SENDTO with a mailto: URI addresses the support email and uses the app name string as
        // the subject.
        Intent localIntent4 = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + AppConfig.emailAddress));
        localIntent4.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
        startActivity(localIntent4);
        break;
      case R.id.imgBtnBack_setting:
        onBackPressed();
        break;
      default:
        break;
      }
    }catch (Exception localException){
      localException.printStackTrace();
      Log.e(logTag, lastStep + " error " + localException.toString());
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_settings);
    lastStep = "onCreate";
    Log.i(logTag, lastStep);
    try
    {
      // If the toolbar lookup or cast fails, initUI is skipped and no row is wired.
      setSupportActionBar((Toolbar) findViewById(R.id.toolbarmain));
      // initUI catches its own exceptions, so its failures never reach the catch here.
      initUI();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      Log.e(logTag, lastStep + " error " + localException.toString());
    }
  }
}
