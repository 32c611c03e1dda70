package com.pellaro.wallpaper.hd.sonic;

import android.view.View;

class ShareAppListener implements View.OnClickListener {
    final FirstActivity activity;
    
    ShareAppListener(FirstActivity firstactivity) {
        super();
        this.activity = firstactivity;
    }
    
    @Override
    public void onClick(View view) {
        // Passes the configured blog URL, not a store link; the clicked view is ignored.
        FirstActivity.access$100(activity, AppConfig.blogUrl);
    }
}
