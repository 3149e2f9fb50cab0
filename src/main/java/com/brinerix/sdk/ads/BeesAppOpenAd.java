/*
 * Declares what an app-open ad exposes once loaded, and a static load that validates its inputs
 * before handing the work to a new AppOpenAdImpl.
 */
package com.brinerix.sdk.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.brinerix.sdk.callback.AppOpenAdLoadCallback;
import com.brinerix.sdk.internal.AppOpenAdImpl;
import com.brinerix.sdk.listener.BrineRixListener;

import org.tellevo.ads.core.AdsUtils;

/** An app-open ad of the SDK. */
public abstract class BeesAppOpenAd {
    /** Loads an app-open ad of [adUnitId]; the callback is told the outcome. */
    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AppOpenAdLoadCallback callback) {
        AdsUtils.checkNotNull(context, "Context cannot be null.");
        AdsUtils.checkNotEmpty(adUnitId, "AdUnitId cannot be null.");
        // Nothing is returned or kept here; the ad reaches the caller through the callback.
        new AppOpenAdImpl(context, adUnitId).startLoading(callback);
    }

    public abstract String getAdUnitId();

    public abstract void setAdListener(BrineRixListener listener);

    public abstract void show(@NonNull Activity activity);
}
