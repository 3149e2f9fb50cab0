/*
 * Wraps a FullscreenAdsManager built for the app-open format behind the BeesAppOpenAd surface. The
 * constructor creates the manager and attaches an AdEventForwarder that holds this object and the
 * ad unit id. startLoading records the caller's callback and then asks the manager to load.
 * setAdListener and show do no work themselves: each wraps its argument in a RunnableDispatcher
 * and hands it to TaskManager for the main thread. The public static helpers take the instance as
 * a parameter and reach its private steps and its two mutable fields, which are the only state
 * besides the manager.
 */
package com.brinerix.sdk.internal;

import app.util.RunnableDispatcher;

import app.ads.events.AdEventForwarder;

import android.app.Activity;
import android.content.Context;

import com.brinerix.sdk.ads.BeesAppOpenAd;
import com.brinerix.sdk.callback.AppOpenAdLoadCallback;
import com.brinerix.sdk.listener.BrineRixListener;

import org.tellevo.ads.common.bean.AdsFormat;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.task.TaskManager;
import org.tellevo.ads.core.AdsUtils;
import org.tellevo.ads.core.manager.fullscreen.FullscreenAdsManager;

/**
 * App open ad implementation that encapsulates all underlying SDK logic.
 */
public final class AppOpenAdImpl extends BeesAppOpenAd implements zzb {

    /**
     * Created once in the constructor for AdsFormat.APP_OPEN. getAdUnitId reads the ad unit id
     * back from it, since the id is not stored here.
     */
    private final FullscreenAdsManager adsManager;

    /**
     * Replaced on every startLoading or assignLoadCallback call, so a second load drops the
     * earlier callback. It stays null until one of those runs.
     */
    private AdLoadCallbackAdapter loadCallback;
    private BrineRixListener adListener;

    /**
     * Creates a new instance of app open ad implementation.
     *
     * @param context Current context;
     * @param adUnitId Ad unit id.
     */
    public AppOpenAdImpl(Context context, String adUnitId) {
        AdsLog.dTag("BeesAppOpenAd", "Ad(context=%s, adUnitId=%s)", context, adUnitId);

        adsManager = new FullscreenAdsManager(context, AdsFormat.APP_OPEN, adUnitId);

        // Ad event forward to outside interface
        adsManager.setListener(new AdEventForwarder(0, this, adUnitId));
    }

    public static void callShowAd(AppOpenAdImpl ad, Activity activity) {
        ad.showAd(activity);
    }

    public static void callApplyListener(AppOpenAdImpl ad, BrineRixListener listener) {
        ad.applyListener(listener);
    }

    public static AdLoadCallbackAdapter getLoadCallback(AppOpenAdImpl ad) {
        return ad.loadCallback;
    }

    public static BrineRixListener getAdListener(AppOpenAdImpl ad) {
        return ad.adListener;
    }

    @Override
    public String getAdUnitId() {
        return adsManager.getAdUnitId();
    }

    @Override
    public void setAdListener(BrineRixListener listener) {
        // Storing the listener is handed to the main thread rather than done on the caller's
        // thread, where applyListener finally assigns the field.
        TaskManager.getInstance().runMainThread(new RunnableDispatcher(11, this, listener));
    }

    @Override
    public void show(Activity activity) {
        // Checked on the caller's thread, so a null activity fails here at once instead of inside
        // the queued main-thread task.
        AdsUtils.checkNotNull(activity, "Activity cannot be null.");

        TaskManager.getInstance().runMainThread(new RunnableDispatcher(12, this, activity));
    }

    public static AdLoadCallbackAdapter assignLoadCallback(AppOpenAdImpl ad, AdLoadCallbackAdapter callback) {
        ad.loadCallback = callback;
        return callback;
    }

    public static BrineRixListener assignAdListener(AppOpenAdImpl ad, BrineRixListener listener) {
        ad.adListener = listener;
        return listener;
    }

    /**
     * Starts internal ad loading with the provided callback.
     *
     * @param callback Load callback to notify the client about the ad loading result.
     */
    public void startLoading(AppOpenAdLoadCallback callback) {

        AdsLog.dTag("BeesAppOpenAd", "Ad(adUnitId=%s, listener=%s) start loading...", adsManager.getAdUnitId(), callback);

        // Assigned before loadAd is called, so the callback is already in place once loading has
        // begun. The assignment compiles only because AppOpenAdLoadCallback is assignable to
        // AdLoadCallbackAdapter.
        loadCallback = callback;

        adsManager.loadAd();
    }

    private void applyListener(BrineRixListener listener) {

        AdsLog.dTag("BeesAppOpenAd", "Ad(adUnitId=%s, listener=%s) start listener...", adsManager.getAdUnitId(), listener);

        this.adListener = listener;
    }

    private void showAd(Activity activity) {

        AdsLog.dTag("BeesAppOpenAd", "Ad(adUnitId=%s, activity=%s) start showing...", adsManager.getAdUnitId(), activity);

        adsManager.showAd(activity);
    }
}
