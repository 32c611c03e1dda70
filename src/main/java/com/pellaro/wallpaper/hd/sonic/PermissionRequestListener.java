/*
 * Dialog button handler that requests the runtime permissions held in the stored list under
 * request code 3, which comes back with the result.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    final List permissions;
    
    PermissionRequestListener(HomeActivity homeactivity, List list) {
        super();
        this.activity = homeactivity;
        this.permissions = list;
    }
    
    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Every list element must be a String, or toArray throws ArrayStoreException.
        this.activity.requestPermissions((String[]) this.permissions.toArray(new String[this.permissions.size()]), 3);
    }
}
