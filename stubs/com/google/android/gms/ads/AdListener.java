// Stand-in for Google's ads SDK, which is not served: the ad listener's callbacks, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdOpened() {}

    /** Called when a shown ad is closed. */
    public void onAdClosed() {}

    public void onAdLeftApplication() {}
}
