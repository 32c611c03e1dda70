/*
 * Dialog button handler that dismisses the dialog and then finishes FirstActivity, whatever button
 * index arrives, so the dialog is gone before the activity ends.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final FirstActivity activity;
    
    ExitDialogListener(FirstActivity firstactivity) {
        super();
        this.activity = firstactivity;
    }
    
    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        activity.finish();
    }
}
