package com.pellaro.wallpaper.hd.sonic;

import android.view.View;

class PhotoCreatorClickListener
  implements View.OnClickListener
{
  final SettingsActivity settingsActivity;
  PhotoCreatorClickListener(SettingsActivity settingsActivity) {

    this.settingsActivity=settingsActivity;
  }

  public void onClick(View paramView)
  {
    // Same address as AppConfig.developerUrl but written out here; changing one leaves the other
    // as it is.
    settingsActivity.openUrl("https://play.google.com/store/apps/developer?id=Example+Studio");
  }
}
