/*
 * Click handler that smoothly scrolls the ViewPager to the page HomeActivity.pageAtStep gives for
 * a step of -1; that helper sets any bounds.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.view.View;

class PreviousPageListener implements View.OnClickListener {
    final HomeActivity activity;
    
    PreviousPageListener(HomeActivity homeactivity) {
        super();
        this.activity = homeactivity;
    }
    
    @Override
    public void onClick(View view) {
        activity.viewPager.setCurrentItem(HomeActivity.pageAtStep(activity, -1), true);
    }
}
