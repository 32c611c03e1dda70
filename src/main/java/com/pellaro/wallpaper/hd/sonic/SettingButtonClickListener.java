/*
 * Click handler owned by SecondActivity that starts SettingsActivity over it, leaving
 * SecondActivity running since finish is never called.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.Intent;
import android.view.View;

class SettingButtonClickListener implements View.OnClickListener {
    final SecondActivity activity;

    SettingButtonClickListener(SecondActivity secondActivity) {
        super();
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
