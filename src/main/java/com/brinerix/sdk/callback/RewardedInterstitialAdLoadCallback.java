package com.brinerix.sdk.callback;

import com.brinerix.sdk.ads.BeesRewardedInterstitialAd;
import com.brinerix.sdk.internal.AdLoadCallbackAdapter;

/** The outcome of loading a rewarded interstitial. */
public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallbackAdapter<BeesRewardedInterstitialAd> {
}
