// Stand-in for Google Mobile Ads' bidding signal callbacks (ads are not rebuilt): the signal an adapter collected,
// or why it could not.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError error);
}
