/*
 * Click handler that forwards every click to FirstActivity.handleButtonClick, ignoring which view
 * fired; all behavior lives in that method.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.view.View;

class FirstLaunchClickListener implements View.OnClickListener {
    final FirstActivity activity;
    
    FirstLaunchClickListener(FirstActivity firstactivity) {
        super();
        this.activity = firstactivity;
    }
    
    @Override
    public void onClick(View view) {
        activity.handleButtonClick();
    }
}
