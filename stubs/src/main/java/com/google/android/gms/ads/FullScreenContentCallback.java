// Stand-in for the Google Mobile Ads SDK: the events of a full-screen ad being shown. The stand-in SDK never
// hands out a full-screen ad, so none of these is ever called by it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
