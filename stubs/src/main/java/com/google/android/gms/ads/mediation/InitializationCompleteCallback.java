// Stand-in for Google Mobile Ads' mediation initialization callback (ads are not rebuilt): told whether an adapter
// started.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
