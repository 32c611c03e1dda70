package com.pellaro.wallpaper.hd.sonic;

import com.google.android.gms.ads.a_2;

/**
 * Keeps the activity so c() can request a new interstitial. The other callbacks only defer to the
 * base class.
 */
class SecondActivityAdListener extends a_2 {
    final SecondActivity activity;

    SecondActivityAdListener(SecondActivity secondActivity) {
        activity = secondActivity;
    }

    public void a() {
        super.a();
    }

    public void a(int paramInt) {
        super.a(paramInt);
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
