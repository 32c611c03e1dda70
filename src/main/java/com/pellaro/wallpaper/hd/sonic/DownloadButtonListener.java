/*
 * Click handler for a download control that checks connectivity first and then picks a download
 * path by platform level; HomeActivity's methods do the actual work.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class DownloadButtonListener implements View.OnClickListener {
    final HomeActivity activity;
    
    DownloadButtonListener(HomeActivity homeactivity) {
        super();
        this.activity = homeactivity;
    }
    
    @Override
    public void onClick(View view) {
        if (!AppConfig.isOnline(activity)) {
            Toast.makeText(activity, "No internet connection" , Toast.LENGTH_SHORT).show();
            Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // From API 23 storage access is granted at runtime, so the permission-checking path
            // runs here; older versions download directly.
            activity.downloadWithPermissionCheck();
        } else {
            activity.downloadWallpaper();
        }
    }
}
