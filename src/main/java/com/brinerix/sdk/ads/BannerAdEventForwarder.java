/*
 * Receives banner callbacks from the ad engine for one BeesBannerAd. It logs each one with the
 * ad's unit id and hands it to whatever listener the banner holds at that moment. The listener is
 * looked up on every call, so setting or clearing it through the banner affects the next callback.
 * A null listener means the event is only logged.
 */
package com.brinerix.sdk.ads;

import androidx.annotation.NonNull;

import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.core.listener.AdsAdapterListener;

public final class BannerAdEventForwarder extends AdsAdapterListener {

    public final BeesBannerAd ad;

    public BannerAdEventForwarder(@NonNull BeesBannerAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        AdsLog.dTag("BeesBannerAd", "Ad(adUnitId=%s, callback=onAdClicked)", ad.getAdUnitId());

        if (BeesBannerAd.listenerOf(ad) != null) {
            BeesBannerAd.listenerOf(ad).onAdClicked();
        }
    }

    @Override
    public void onAdDisplayed() {
        AdsLog.dTag("BeesBannerAd", "Ad(adUnitId=%s, callback=onAdDisplayed)", ad.getAdUnitId());

        if (BeesBannerAd.listenerOf(ad) != null) {
            BeesBannerAd.listenerOf(ad).onAdDisplayed();
        }
    }

    @Override
    public void onAdLoaded() {
        AdsLog.dTag("BeesBannerAd", "Ad(adUnitId=%s, callback=onAdLoaded)", ad.getAdUnitId());

        if (BeesBannerAd.listenerOf(ad) != null) {
            BeesBannerAd.listenerOf(ad).onAdLoaded();
        }
    }

    @Override
    public void onAdLoadFailed(@NonNull AdsError error) {
        AdsLog.dTag("BeesBannerAd", "Ad(adUnitId=%s, callback=onAdLoadFailed)", ad.getAdUnitId());

        if (BeesBannerAd.listenerOf(ad) != null) {
            // The engine's error object is handed to the app's listener as it is, without
            // wrapping.
            BeesBannerAd.listenerOf(ad).onAdLoadFailed(error);
        }
    }

    @Override
    public void onAdDisplayFailed(@NonNull AdsError error) {
        AdsLog.dTag("BeesBannerAd", "Ad(adUnitId=%s, callback=onAdDisplayFailed)", ad.getAdUnitId());

        if (BeesBannerAd.listenerOf(ad) != null) {
            BeesBannerAd.listenerOf(ad).onAdDisplayFailed(error);
        }
    }
}
