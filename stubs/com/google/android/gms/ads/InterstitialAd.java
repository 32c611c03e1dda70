// Stand-in for Google's ads SDK, which is not served: an interstitial ad. A request loads at once,
// and showing the loaded ad closes it at once, as a user would.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private AdRequest loadedRequest;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Never calls onAdLoaded; the SDK calls it.
     */
    public void loadAd(AdRequest request) {
        loadedRequest = request;
    }

    public boolean isLoaded() {
        return loadedRequest != null;
    }

    /**
     * Skips onAdOpened, which the SDK calls first.
     */
    public void show() {
        loadedRequest = null;
        Log.i("Ads", "interstitial " + adUnitId + " shown");
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
