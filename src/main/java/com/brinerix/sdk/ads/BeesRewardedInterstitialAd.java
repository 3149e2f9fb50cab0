/*
 * Same surface as the rewarded ad: the unit ID, a BeesRewardedListener that also hears the reward,
 * and show over an Activity.
 */
package com.brinerix.sdk.ads;

import android.app.Activity;

import com.brinerix.sdk.listener.BeesRewardedListener;

/** A rewarded interstitial ad of the SDK. */
public abstract class BeesRewardedInterstitialAd {
    public abstract String getAdUnitId();

    public abstract void setAdListener(BeesRewardedListener listener);

    public abstract void show(Activity activity);
}
