/*
 * Screen of nine category tiles; each tile starts HomeActivity through its own Category click
 * listener carrying that tile's number. onCreate sets the layout, creates the interstitial ad and
 * starts loading it, then calls setupViews. setupViews finds the views, wires the star, settings
 * and category listeners, and either loads the banner ad or hides its row. The interstitial's
 * listener requests a fresh ad after each one is closed. Pressing back opens FirstActivity and
 * finishes this screen.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivity extends AppCompatActivity {
  private AdView adView;
  private LinearLayout bannerLayout;
  private LinearLayout category1Layout;
  private LinearLayout category2Layout;
  private LinearLayout category3Layout;
  private LinearLayout category4Layout;
  private LinearLayout category5Layout;
  private LinearLayout category6Layout;
  private LinearLayout category7Layout;
  private LinearLayout category8Layout;
  private LinearLayout category9Layout;
  AdRequest adRequest;
  InterstitialAd interstitialAd;

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.second_activity);
    // Built before setupViews because setupViews calls isLoaded() and show() on it; a null field
    // there would throw inside setupViews' catch.
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    interstitialAd.setAdListener(new SecondActivityAdListener(this));
    loadInterstitialAd();
    setupViews();
  }

  /**
   * Each call replaces adRequest with a new request. The ad listener's onAdClosed() also calls
   * this to request the next one.
   */
  void loadInterstitialAd()
  {
    adRequest = new AdRequest.Builder().build();
    interstitialAd.loadAd(adRequest);
  }

  /**
   * All nine registrations share one try, so the first failure, such as a tile missing from the
   * layout, leaves every later tile without a listener.
   */
  private void setCategoryClickListeners()
  {
    try
    {
      category1Layout.setOnClickListener(new Category1ClickListener(this));
      category2Layout.setOnClickListener(new Category2ClickListener(this));
      category3Layout.setOnClickListener(new Category3ClickListener(this));
      category4Layout.setOnClickListener(new Category4ClickListener(this));
      category5Layout.setOnClickListener(new Category5ClickListener(this));
      category6Layout.setOnClickListener(new Category6ClickListener(this));
      category7Layout.setOnClickListener(new Category7ClickListener(this));
      category8Layout.setOnClickListener(new Category8ClickListener(this));
      category9Layout.setOnClickListener(new Category9ClickListener(this));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  private void setupViews()
  {
    try
    {
      // These lookups must come before the setCategoryClickListeners call below, which reads these
      // fields.
      category1Layout = findViewById(R.id.linCategory1);
      category2Layout = findViewById(R.id.linCategory2);
      category3Layout = findViewById(R.id.linCategory3);
      category4Layout = findViewById(R.id.linCategory4);
      category5Layout = findViewById(R.id.linCategory5);
      category6Layout = findViewById(R.id.linCategory6);
      category7Layout = findViewById(R.id.linCategory7);
      category8Layout = findViewById(R.id.linCategory8);
      category9Layout = findViewById(R.id.linCategory9);
      TextView localTextView = (TextView) findViewById(R.id.txtTitleMain);
      localTextView.setText("");
      // The layout's back-button id is reused here as a star button with its own click listener.
      ImageButton localImageButton1 = (ImageButton) findViewById(R.id.imgBtnBack_setting);
      localImageButton1.setImageResource(R.drawable.star);
      localImageButton1.setOnClickListener(new StarButtonClickListener(this));
      ImageButton localImageButton2 = (ImageButton) findViewById(R.id.imgBtnDownload);
      // The download button is hidden on this screen.
      localImageButton2.setVisibility(View.GONE);
      ImageButton localImageButton3 = (ImageButton) findViewById(R.id.imgBtnSetting);
      localImageButton3.setOnClickListener(new SettingButtonClickListener(this));
      setCategoryClickListeners();
      adView = findViewById(R.id.ad_view);
      bannerLayout = findViewById(R.id.linBannerAD);
      // The banner loads only when AppConfig.isOnline finds a connected Wi-Fi or mobile network.
      // Otherwise its whole row is hidden.
      if (AppConfig.isOnline(this))
      {
        adView.loadAd(new AdRequest.Builder().build());
      }
      else
      {
        bannerLayout.setVisibility(View.GONE);
      }
      // show() runs only when isLoaded() returns true at this moment, shortly after the request
      // made in onCreate.
      if (interstitialAd.isLoaded())
      {
        interstitialAd.show();
      }
    }
    catch (Exception localException)
    {
      // Any exception ends setup at that step. Fields after it stay unset and their views stay
      // unwired, and the banner and interstitial steps are skipped.
      localException.printStackTrace();
    }
  }

  /**
   * Overrides the default back handling: it opens FirstActivity, then finishes this activity.
   */
  public void onBackPressed()
  {
    startActivity(new Intent(this, FirstActivity.class));
    finish();
  }
}
