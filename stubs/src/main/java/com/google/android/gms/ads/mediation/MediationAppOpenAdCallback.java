// Stand-in for Google Mobile Ads' mediation app-open ad callback (ads are not rebuilt): the events of a shown ad.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();
}
