package com.brinerix.sdk.callback;

import com.brinerix.sdk.internal.AdLoadCallbackAdapter;

import org.tellevo.ads.core.manager.nativead.BeesNativeAd;

/** The outcome of loading a native ad. */
public abstract class NativeAdLoadCallback extends AdLoadCallbackAdapter<BeesNativeAd> {
}
