/*
 * Click handler that forwards each click to HomeActivity.showMenu and ignores which view was
 * clicked.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.view.View;

class ShowMenuListener implements View.OnClickListener {
    final HomeActivity activity;
    
    ShowMenuListener(HomeActivity homeactivity) {
        super();
        this.activity = homeactivity;
    }
    
    @Override
    public void onClick(View view) {
        activity.showMenu();
    }
}
