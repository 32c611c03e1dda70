/*
 * Launcher activity whose only work, done in onCreate, is to post one delayed task on the main
 * looper.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher screen: shows the splash for a few seconds, then SplashNavigationRunnable opens
 * FirstActivity.
 */
public class SplashActivity extends AppCompatActivity
{
  /**
   * Three seconds; the tests advance the main looper by exactly this value to make the delayed
   * runnable due.
   */
  static final long SPLASH_DELAY_MS = 3000;

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_splash);
    new Handler().postDelayed(new SplashNavigationRunnable(this), SPLASH_DELAY_MS);
  }
}
