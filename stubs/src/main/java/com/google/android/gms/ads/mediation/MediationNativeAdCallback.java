// Stand-in for the Google Mobile Ads SDK: how a mediation adapter reports native ad events.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();

    void reportAdClicked();

    void reportAdImpression();
}
