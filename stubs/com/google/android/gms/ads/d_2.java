// Stand-in for Google's ads SDK, which is not served: an ad request, built by f.
package com.google.android.gms.ads;

public final class d_2 {
    d_2() {}
}
