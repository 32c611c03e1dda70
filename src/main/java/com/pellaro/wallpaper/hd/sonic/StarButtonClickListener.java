/*
 * Click handler for SecondActivity's star button: it ignores the view and starts an ACTION_VIEW
 * intent for AppConfig.playStoreUrl from that activity, leaving the system to choose the app.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class StarButtonClickListener implements View.OnClickListener {
    final SecondActivity activity;

    StarButtonClickListener(SecondActivity secondActivity) {
        super();
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.playStoreUrl)));
    }
}
