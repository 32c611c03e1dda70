/*
 * Dialog button handler that dismisses the dialog and opens AppConfig.playStoreUrl with a VIEW
 * intent.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlDialogListener implements DialogInterface.OnClickListener {
    final FirstActivity activity;
    
    OpenUrlDialogListener(FirstActivity firstactivity) {
        super();
        this.activity = firstactivity;
    }
    
    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        // If no installed app can handle that URL, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.playStoreUrl)));
    }
}
