/*
 * Completion callback for a media scan that only logs the scanned path and the Uri the scanner
 * returned; the Uri is null when the scan fails.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final HomeActivity activity;
    
    MediaScanListener(HomeActivity homeactivity) {
        super();
        this.activity = homeactivity;
    }
    
    @Override
    public void onScanCompleted(String s, Uri uri) {
        Log.v(HomeActivity.TAG, "file " + s + " was scanned seccessfully: " + uri);
    }
}
