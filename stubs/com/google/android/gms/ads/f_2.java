// Stand-in for the ads service's request builder (ads are a service): a() builds a request that
// carries nothing, since the stand-in AdView never fetches an ad.
package com.google.android.gms.ads;

public class f_2 {
    public f_2 a() {
        return this;
    }
}
