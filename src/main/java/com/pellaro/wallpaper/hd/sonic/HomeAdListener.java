package com.pellaro.wallpaper.hd.sonic;

import com.google.android.gms.ads.AdListener;

/**
 * Only c() reaches the activity; every other callback, including load failures, just keeps the
 * AdListener defaults.
 */
class HomeAdListener extends AdListener {
    final HomeActivity activity;
    
    HomeAdListener(HomeActivity homeactivity) {
        super();
        this.activity = homeactivity;
    }
    
    @Override
    public void a() {
        super.a();
    }
    
    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }
    
    @Override
    public void b() {
        super.b();
    }
    
    @Override
    public void c() {
        this.activity.handleAdEvent();
    }
    
    @Override
    public void d() {
        super.d();
    }
}
