package com.brinerix.sdk.callback;

import com.brinerix.sdk.ads.BeesRewardedAd;
import com.brinerix.sdk.internal.AdLoadCallbackAdapter;

/** The outcome of loading a rewarded ad. */
public abstract class RewardedAdLoadCallback extends AdLoadCallbackAdapter<BeesRewardedAd> {
}
