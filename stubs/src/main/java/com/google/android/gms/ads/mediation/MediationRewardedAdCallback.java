// Stand-in for the Google Mobile Ads SDK: how a mediation adapter reports the events of a rewarded ad.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();

    void onUserEarnedReward();
}
