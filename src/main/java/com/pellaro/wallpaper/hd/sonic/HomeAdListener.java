package com.pellaro.wallpaper.hd.sonic;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed() reaches the activity; every other callback, including load failures, just
 * keeps the AdListener defaults.
 */
class HomeAdListener extends AdListener {
    final HomeActivity activity;
    
    HomeAdListener(HomeActivity homeactivity) {
        super();
        this.activity = homeactivity;
    }
    
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
    
    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }
    
    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
    
    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
    
    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }
}
