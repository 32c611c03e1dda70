/*
 * Click handler that opens a fixed Play Store app page through the openUrl method of the held
 * SettingsActivity.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.view.View;

class FancyBlouseClickListener
  implements View.OnClickListener
{
  final SettingsActivity settingsActivity;
 FancyBlouseClickListener(SettingsActivity settingsActivity){
    this.settingsActivity=settingsActivity;
  }

  public void onClick(View paramView)
  {
    settingsActivity.openUrl("https://play.google.com/store/apps/details?id=com.example.wallpapers");
  }
}
