// Stand-in for the Google Mobile Ads SDK: no ad is ever served, and the request settings are the defaults.
package com.google.android.gms.ads;

public final class MobileAds {
    private static final RequestConfiguration requestConfiguration = new RequestConfiguration();

    private MobileAds() {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
