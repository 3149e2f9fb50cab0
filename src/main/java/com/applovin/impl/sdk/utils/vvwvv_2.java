/*
 * Wraps one BeesBannerAd call as a Runnable so it can be posted and run later; the constructor
 * fixes which call it makes, the ad, and that call's argument.
 */
package com.applovin.impl.sdk.utils;

import android.content.Context;

import com.brinerix.sdk.ads.BeesBannerAd;
import com.brinerix.sdk.listener.BeesBannerAdListener;

/**
 * A banner call posted to the main thread; kind 2 sets the listener, kind 3 starts the load.
 */
public final class vvwvv_2 implements Runnable {

    private final int kind;
    private final BeesBannerAd ad;
    private final Object arg;

    public vvwvv_2(int kind, BeesBannerAd ad, Object arg) {
        this.kind = kind;
        this.ad = ad;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Every kind but 2 takes the load branch, so arg must then be a Context or the cast throws
        // ClassCastException.
        switch (kind) {
            case 2:
                BeesBannerAd.setListenerOnAd(ad, (BeesBannerAdListener) arg);
                break;
            default:
                BeesBannerAd.loadOnAd(ad, (Context) arg);
                break;
        }
    }
}
