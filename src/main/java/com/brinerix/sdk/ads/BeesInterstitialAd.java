/*
 * Exposes a loaded interstitial's unit ID, its show listener, and show, which needs the Activity
 * to display over.
 */
package com.brinerix.sdk.ads;

import android.app.Activity;

import com.brinerix.sdk.listener.BrineRixListener;

/** An interstitial ad of the SDK. */
public abstract class BeesInterstitialAd {
    public abstract String getAdUnitId();

    public abstract void setAdListener(BrineRixListener listener);

    public abstract void show(Activity activity);
}
