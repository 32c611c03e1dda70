/*
 * Click handler that gives FirstActivity.openUrl a fixed developer-page store URL to open; the
 * clicked view is not consulted.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.view.View;

class SecondDevLinkListener implements View.OnClickListener {
    final FirstActivity activity;
    
    SecondDevLinkListener(FirstActivity firstactivity) {
        super();
        this.activity = firstactivity;
    }
    
    @Override
    public void onClick(View view) {
        FirstActivity.openUrl(activity, "https://play.google.com/store/apps/developer?id=ExampleDeveloper");
    }
}
