package com.brinerix.sdk.callback;

import com.brinerix.sdk.ads.BeesAppOpenAd;
import com.brinerix.sdk.internal.AdLoadCallbackAdapter;

/** The outcome of loading an app-open ad. */
public abstract class AppOpenAdLoadCallback extends AdLoadCallbackAdapter<BeesAppOpenAd> {
}
