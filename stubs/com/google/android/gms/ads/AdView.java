// Stand-in for Google's ads SDK, which is not served: a banner view that logs each request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs; the SDK fetches a banner.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner request");
    }
}
