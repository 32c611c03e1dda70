/*
 * Keeps HomeActivity's page state in step with the ViewPager by recording the position on
 * selection and during scrolls, and by refreshing the page counter.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeActivity activity;
    
    PageChangeListener(HomeActivity homeactivity) {
        super();
        this.activity = homeactivity;
    }
    
    @Override
    public void onPageSelected(int i) {
        HomeActivity.setCurrentPosition(activity, i);
        // Positions are zero-based, so page 0 of a five-image list reads "1 of 5".
        activity.pageCounterText.setText(i + 1 + " of " + activity.imageList.size());
    }
    
    @Override
    public void onPageScrolled(int i, float f, int j) {
        // Set on every scroll frame; i is the leftmost visible page, so mid-swipe it can lag the
        // target page.
        activity.currentPosition = i;
        Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "onPageScrolled >" + activity.currentPosition);
    }
    
    @Override
    public void onPageScrollStateChanged(int i) {}
}
