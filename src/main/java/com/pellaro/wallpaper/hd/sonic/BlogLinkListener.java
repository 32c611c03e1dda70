/*
 * Click handler for the main screen's blog button that keeps the FirstActivity it was built with
 * and opens AppConfig.blogUrl through FirstActivity.openUrl.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.view.View;

class BlogLinkListener implements View.OnClickListener {
    final FirstActivity activity;
    
    BlogLinkListener(FirstActivity firstactivity) {
        super();
        this.activity = firstactivity;
    }
    
    @Override
    public void onClick(View view) {
        // Passes the configured blog URL, not a store link; the clicked view is ignored.
        FirstActivity.openUrl(activity, AppConfig.blogUrl);
    }
}
