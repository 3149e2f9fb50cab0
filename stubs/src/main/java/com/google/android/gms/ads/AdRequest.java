// Stand-in for the Google Mobile Ads SDK: an ad request carries nothing, as no ad is ever served.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
