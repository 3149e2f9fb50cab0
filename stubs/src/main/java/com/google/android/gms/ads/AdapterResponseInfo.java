// Stand-in for the Google Mobile Ads SDK: what one mediation adapter answered to a request.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceName;
    private final AdError adError;

    public AdapterResponseInfo(String adSourceName, AdError adError) {
        this.adSourceName = adSourceName;
        this.adError = adError;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public AdError getAdError() {
        return adError;
    }
}
