// Stand-in for the Google Mobile Ads SDK: a network's interstitial mediation adapter.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
