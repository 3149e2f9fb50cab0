package com.brinerix.sdk.callback;

import com.brinerix.sdk.ads.BeesInterstitialAd;
import com.brinerix.sdk.internal.AdLoadCallbackAdapter;

/** The outcome of loading an interstitial. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallbackAdapter<BeesInterstitialAd> {
}
