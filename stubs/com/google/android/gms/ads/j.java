// Stand-in for Google's ads SDK, which is not served: an interstitial ad. A request loads at once,
// and showing the loaded ad closes it at once, as a user would.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class j {
    private String adUnitId;
    private AdListener listener;
    private d_2 loadedRequest;

    public j(Context context) {}

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        loadedRequest = request;
    }

    public boolean a() {
        return loadedRequest != null;
    }

    public void b() {
        loadedRequest = null;
        Log.i("Ads", "interstitial " + adUnitId + " shown");
        if (listener != null) {
            listener.c();
        }
    }
}
