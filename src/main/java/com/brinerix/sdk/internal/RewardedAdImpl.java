/*
 * Wraps a FullscreenAdsManager built for the rewarded format behind the BeesRewardedAd surface,
 * using BeesRewardedListener instead of the plain listener type. startLoading records the callback
 * and then calls loadAd. setAdListener queues a RunnableDispatcher on the main thread, which ends
 * in applyListener storing the field. Showing is split across main-thread hops: show posts a
 * RewardedShowRunnable with mode 1, postShow logs and posts one with mode 0, and showAd calls the
 * manager. The public static helpers give outside code access to these private steps and fields,
 * taking the instance as a parameter.
 */
package com.brinerix.sdk.internal;

import app.util.RunnableDispatcher;

import events.RewardedShowRunnable;
import app.ads.events.AdEventForwarder;

import android.app.Activity;
import android.content.Context;

import com.brinerix.sdk.ads.BeesRewardedAd;
import com.brinerix.sdk.callback.RewardedAdLoadCallback;
import com.brinerix.sdk.listener.BeesRewardedListener;

import org.tellevo.ads.common.bean.AdsFormat;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.task.TaskManager;
import org.tellevo.ads.core.AdsUtils;
import org.tellevo.ads.core.manager.fullscreen.FullscreenAdsManager;

/**
 * Rewarded ad implementation that encapsulates all underlying SDK logic.
 */
public final class RewardedAdImpl extends BeesRewardedAd implements zze {

    /**
     * Built once for AdsFormat.REWARDED. Every load and show for this instance goes through it.
     */
    private final FullscreenAdsManager adsManager;

    private AdLoadCallbackAdapter loadCallback;
    /**
     * Typed as BeesRewardedListener, so listeners set here are the rewarded kind rather than the
     * BrineRixListener the interstitial wrapper keeps.
     */
    private BeesRewardedListener adListener;

    /**
     * Creates a new instance of rewarded ad implementation.
     *
     * @param context Current context;
     * @param adUnitId Ad unit id.
     */
    public RewardedAdImpl(Context context, String adUnitId) {

        AdsLog.dTag("BeesRewardedAd", "Ad(context=%s, adUnitId=%s)", context, adUnitId);

        adsManager = new FullscreenAdsManager(context, AdsFormat.REWARDED, adUnitId);

        // 事件转发
        adsManager.setListener(new AdEventForwarder(3, this, adUnitId));
    }

    public static void callPostShow(RewardedAdImpl ad, Activity activity) {
        ad.postShow(activity);
    }

    public static void callShowAd(RewardedAdImpl ad, Activity activity) {
        ad.showAd(activity);
    }

    /** The names the queued show step calls these by: invokeShowAsync queues the show, invokeShowAd shows. */
    public static void invokeShowAsync(RewardedAdImpl ad, Activity activity) {
        // Only forwards to postShow. Likewise, invokeShowAd only forwards to showAd, with no extra
        // checks.
        callPostShow(ad, activity);
    }

    public static void invokeShowAd(RewardedAdImpl ad, Activity activity) {
        callShowAd(ad, activity);
    }

    public static void callApplyListener(RewardedAdImpl ad, BeesRewardedListener listener) {
        ad.applyListener(listener);
    }

    public static AdLoadCallbackAdapter getLoadCallback(RewardedAdImpl ad) {
        return ad.loadCallback;
    }

    public static BeesRewardedListener getAdListener(RewardedAdImpl ad) {
        return ad.adListener;
    }

    @Override
    public String getAdUnitId() {
        return adsManager.getAdUnitId();
    }

    @Override
    public void setAdListener(BeesRewardedListener listener) {
        TaskManager.getInstance().runMainThread(new RunnableDispatcher(15, this, listener));
    }

    @Override
    public void show(Activity activity) {
        // Fails on the caller's thread for a null activity, before any task is queued.
        AdsUtils.checkNotNull(activity, "Activity cannot be null.");

        // Mode 1 here and mode 0 in postShow, the reverse of the pairing InterstitialAdImpl uses.
        // Each runnable type's mode values must therefore be read on their own.
        TaskManager.getInstance().runMainThread(new RewardedShowRunnable(this, activity, 1));
    }

    public static AdLoadCallbackAdapter assignLoadCallback(RewardedAdImpl ad, AdLoadCallbackAdapter callback) {
        ad.loadCallback = callback;
        return callback;
    }

    public static BeesRewardedListener assignAdListener(RewardedAdImpl ad, BeesRewardedListener listener) {
        ad.adListener = listener;
        return listener;
    }

    /**
     * Starts internal ad loading with the provided callback.
     *
     * @param callback Load callback to notify the client about the ad loading result.
     */
    public void startLoading(RewardedAdLoadCallback callback) {

        AdsLog.dTag("BeesRewardedAd", "Ad(adUnitId=%s, callback=%s) start loading...", adsManager.getAdUnitId(), callback);

        // Recorded before loadAd runs, replacing any callback from an earlier load on this
        // instance.
        this.loadCallback = callback;

        adsManager.loadAd();
    }

    private void applyListener(BeesRewardedListener listener) {

        AdsLog.dTag("BeesRewardedAd", "Ad(adUnitId=%s, listener=%s) start listener...", adsManager.getAdUnitId(), listener);

        this.adListener = listener;
    }

    private void showAd(Activity activity) {

        // No log here. The start-showing line is written by postShow before it queues this step.
        adsManager.showAd(activity);
    }

    private void postShow(Activity activity) {

        AdsLog.dTag("BeesRewardedAd", "Ad(adUnitId=%s, activity=%s) start showing...", adsManager.getAdUnitId(), activity);

        // Queues another main-thread task rather than showing straight away.
        TaskManager.getInstance().runMainThread(new RewardedShowRunnable(this, activity, 0));
    }
}
