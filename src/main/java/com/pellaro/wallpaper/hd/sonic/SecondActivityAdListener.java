package com.pellaro.wallpaper.hd.sonic;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps the activity so onAdClosed() can request a new interstitial. The other callbacks only defer
 * to the base class.
 */
class SecondActivityAdListener extends AdListener {
    final SecondActivity activity;

    SecondActivityAdListener(SecondActivity secondActivity) {
        activity = secondActivity;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
    }

    public void onAdFailedToLoad(int paramInt) {
        super.onAdFailedToLoad(paramInt);
    }

    public void onAdOpened() {
        super.onAdOpened();
    }

    // load the next interstitial
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }

    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }
}
