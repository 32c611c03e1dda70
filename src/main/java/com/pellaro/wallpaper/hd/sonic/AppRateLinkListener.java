/*
 * Click handler that passes one fixed app-details store URL to FirstActivity.openUrl, which does
 * the opening; the clicked view is ignored.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.view.View;

class AppRateLinkListener implements View.OnClickListener {
    final FirstActivity activity;
    
    AppRateLinkListener(FirstActivity firstactivity) {
        super();
        this.activity = firstactivity;
    }
    
    @Override
    public void onClick(View view) {
        FirstActivity.openUrl(activity, "https://play.google.com/store/apps/details?id=com.example.wallpaper.app");
    }
}
