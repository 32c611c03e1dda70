// Stand-in for Google's ads SDK, which is not served: an ad request, built by its Builder.
package com.google.android.gms.ads;

/**
 * Holds no targeting, unlike the SDK's.
 */
public final class AdRequest {
    AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
