/*
 * Wraps a FullscreenAdsManager built for the interstitial format behind the BeesInterstitialAd
 * surface. Loading and listeners follow the same path as the other full-screen wrappers:
 * startLoading stores the callback and then calls loadAd, and setAdListener hands a
 * RunnableDispatcher to the main thread. Showing takes more hops. show posts an
 * InterstitialShowRunnable with mode 0, postShow logs and posts another with mode 1, and showAd
 * finally calls the manager. Code outside the class reaches these private steps and the mutable
 * fields through the public static helpers, which take the instance as a parameter.
 */
package com.brinerix.sdk.internal;

import app.util.RunnableDispatcher;

import events.InterstitialShowRunnable;
import app.ads.events.AdEventForwarder;

import android.app.Activity;
import android.content.Context;

import com.brinerix.sdk.ads.BeesInterstitialAd;
import com.brinerix.sdk.callback.InterstitialAdLoadCallback;
import com.brinerix.sdk.listener.BrineRixListener;

import org.tellevo.ads.common.bean.AdsFormat;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.task.TaskManager;
import org.tellevo.ads.core.AdsUtils;
import org.tellevo.ads.core.manager.fullscreen.FullscreenAdsManager;

/**
 * Interstitial ad implementation that encapsulates all underlying SDK logic.
 */
public final class InterstitialAdImpl extends BeesInterstitialAd implements zzc {

    /**
     * Built once for AdsFormat.INTERSTITIAL and never replaced. Both loading and the final show
     * step go through it.
     */
    private final FullscreenAdsManager adsManager;

    /**
     * Overwritten by each startLoading, so only the most recent load's callback is kept.
     */
    private AdLoadCallbackAdapter loadCallback;
    private BrineRixListener adListener;

    /**
     * Creates a new instance of interstitial ad implementation.
     *
     * @param context Current context;
     * @param adUnitId Ad unit id.
     */
    public InterstitialAdImpl(Context context, String adUnitId) {

        AdsLog.dTag("BeesInterstitialAd", "Ad(context=%s, adUnitId=%s)", context, adUnitId);

        adsManager = new FullscreenAdsManager(context, AdsFormat.INTERSTITIAL, adUnitId);

        // Ad event forward to outside interface
        adsManager.setListener(new AdEventForwarder(1 , this, adUnitId));
    }

    public static void callShowAd(InterstitialAdImpl ad, Activity activity) {
        ad.showAd(activity);
    }

    public static void callPostShow(InterstitialAdImpl ad, Activity activity) {
        ad.postShow(activity);
    }

    /** The names the queued show step calls these by: invokeShowInternal queues the show, invokeShow shows. */
    public static void invokeShowInternal(InterstitialAdImpl ad, Activity activity) {
        // Only forwards to postShow through callPostShow and adds no checks of its own. The same
        // holds for invokeShow with showAd.
        callPostShow(ad, activity);
    }

    public static void invokeShow(InterstitialAdImpl ad, Activity activity) {
        callShowAd(ad, activity);
    }

    public static void callApplyListener(InterstitialAdImpl ad, BrineRixListener listener) {
        ad.applyListener(listener);
    }

    public static AdLoadCallbackAdapter getLoadCallback(InterstitialAdImpl ad) {
        return ad.loadCallback;
    }

    public static BrineRixListener getAdListener(InterstitialAdImpl ad) {
        return ad.adListener;
    }

    @Override
    public String getAdUnitId() {
        return adsManager.getAdUnitId();
    }

    @Override
    public void setAdListener(BrineRixListener listener) {
        // The listener is not stored on the calling thread. The assignment waits for the queued
        // main-thread task that ends in applyListener.
        TaskManager.getInstance().runMainThread(new RunnableDispatcher(13, this, listener));
    }

    @Override
    public void show(Activity activity) {
        // Rejects a null activity before anything is queued, so the failure surfaces to the caller
        // instead of on the main thread.
        AdsUtils.checkNotNull(activity, "Activity cannot be null.");

        // Posted with mode 0, while postShow posts the same runnable type with mode 1. The int
        // argument is the only difference between the two posts.
        TaskManager.getInstance().runMainThread(new InterstitialShowRunnable(this, activity, 0));
    }

    public static AdLoadCallbackAdapter assignLoadCallback(InterstitialAdImpl ad, AdLoadCallbackAdapter callback) {
        ad.loadCallback = callback;
        return callback;
    }

    public static BrineRixListener assignAdListener(InterstitialAdImpl ad, BrineRixListener listener) {
        ad.adListener = listener;
        return listener;
    }

    /**
     * Starts internal ad loading with the provided callback.
     *
     * @param callback Load callback to notify the client about the ad loading result.
     */
    public void startLoading(InterstitialAdLoadCallback callback) {

        AdsLog.dTag("BeesInterstitialAd", "Ad(adUnitId=%s, callback=%s) start loading...", adsManager.getAdUnitId(), callback);

        // Set before loadAd so the callback is already recorded once the load starts reporting
        // through the forwarder.
        this.loadCallback = callback;

        adsManager.loadAd();
    }

    private void applyListener(BrineRixListener listener) {

        AdsLog.dTag("BeesInterstitialAd", "Ad(adUnitId=%s, listener=%s) start listener...", adsManager.getAdUnitId(), listener);

        this.adListener = listener;
    }

    private void showAd(Activity activity) {

        // This last step does not log. The start-showing log line comes from postShow, one hop
        // earlier.
        adsManager.showAd(activity);
    }

    private void postShow(Activity activity) {

        AdsLog.dTag("BeesInterstitialAd", "Ad(adUnitId=%s, activity=%s) start showing...", adsManager.getAdUnitId(), activity);

        // Queues a further main-thread task rather than calling the manager directly.
        TaskManager.getInstance().runMainThread(new InterstitialShowRunnable(this, activity, 1));
    }
}
