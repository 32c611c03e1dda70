// Stand-in for Google's ads SDK, which is not served: the ad request builder.
package com.google.android.gms.ads;

public class f {
    public d_2 a() {
        return new d_2();
    }
}
