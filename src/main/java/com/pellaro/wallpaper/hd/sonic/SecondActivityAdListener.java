package com.pellaro.wallpaper.hd.sonic;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps the activity so c() can request a new interstitial. The other callbacks only defer to the
 * base class.
 */
class SecondActivityAdListener extends AdListener {
    final SecondActivity activity;

    SecondActivityAdListener(SecondActivity secondActivity) {
        activity = secondActivity;
    }

    public void a() {
        super.a();
    }

    public void onAdFailedToLoad(int paramInt) {
        super.onAdFailedToLoad(paramInt);
    }

    public void b() {
        super.b();
    }

    // load the next interstitial
    public void c() {
        activity.loadInterstitialAd();
    }

    public void d() {
        super.d();
    }
}
