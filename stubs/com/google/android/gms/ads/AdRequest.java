// Stand-in for the ads service's request and its builder (ads are a service): build() makes a request
// that carries nothing, since the stand-in AdView never fetches an ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
