/*
 * Runnable that starts FirstActivity from the held SplashActivity and then finishes that activity,
 * so back does not return to it.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.Intent;

class SplashNavigationRunnable
  implements Runnable
{
  SplashNavigationRunnable(SplashActivity activity)
  {
    this.activity=activity;
  }
  final SplashActivity activity;

  public void run()
  {
    activity.startActivity(new Intent(activity, FirstActivity.class));
    activity.finish();
  }
}
