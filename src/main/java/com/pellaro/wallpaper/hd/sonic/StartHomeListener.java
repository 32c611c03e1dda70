/*
 * Click handler that launches HomeActivity and then finishes FirstActivity, so pressing back from
 * the home screen does not return here.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.Intent;
import android.view.View;

class StartHomeListener implements View.OnClickListener {
    final FirstActivity activity;
    
    StartHomeListener(FirstActivity firstactivity) {
        super();
        this.activity = firstactivity;
    }
    
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
