/*
 * Wraps a FullscreenAdsManager built for the rewarded interstitial format behind the
 * BeesRewardedInterstitialAd surface, sharing BeesRewardedListener with the rewarded wrapper. The
 * constructor creates the manager and attaches an AdEventForwarder holding this object and the ad
 * unit id. startLoading stores the callback and then calls loadAd. setAdListener queues a
 * RunnableDispatcher that ends in applyListener. Showing runs in stages: show posts a
 * RewardedInterstitialShowRunnable with mode 1, postShow logs and posts one with mode 0, and
 * showAd calls the manager. Public static helpers taking the instance reach these private steps
 * and the two mutable fields.
 */
package com.brinerix.sdk.internal;

import app.util.RunnableDispatcher;

import events.RewardedInterstitialShowRunnable;
import app.ads.events.AdEventForwarder;

import android.app.Activity;
import android.content.Context;

import com.brinerix.sdk.ads.BeesRewardedInterstitialAd;
import com.brinerix.sdk.callback.RewardedInterstitialAdLoadCallback;
import com.brinerix.sdk.listener.BeesRewardedListener;

import org.tellevo.ads.common.bean.AdsFormat;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.task.TaskManager;
import org.tellevo.ads.core.AdsUtils;
import org.tellevo.ads.core.manager.fullscreen.FullscreenAdsManager;

/**
 * Rewarded interstitial ad implementation that encapsulates all underlying SDK logic.
 */
public final class RewardedInterstitialAdImpl extends BeesRewardedInterstitialAd implements zzf {

    /**
     * Created once for AdsFormat.REWARDED_INTERSTITIAL. getAdUnitId reads the id back from it.
     */
    private final FullscreenAdsManager adsManager;

    /**
     * Overwritten on each startLoading, so only the latest callback survives. It is null before
     * the first load.
     */
    private AdLoadCallbackAdapter loadCallback;
    private BeesRewardedListener adListener;

    /**
     * Create a new instance of rewarded interstitial ad implementation.
     *
     * @param context Current context;
     * @param adUnitId Ad unit id.
     */
    public RewardedInterstitialAdImpl(Context context, String adUnitId) {
        AdsLog.dTag("BeesRewardedInterstitialAd", "Ad(context=%s, adUnitId=%s)", context, adUnitId);

        adsManager = new FullscreenAdsManager(context, AdsFormat.REWARDED_INTERSTITIAL, adUnitId);

        // 事件转发
        adsManager.setListener(new AdEventForwarder(4, this, adUnitId));
    }

    public static void callPostShow(RewardedInterstitialAdImpl ad, Activity activity) {
        ad.postShow(activity);
    }

    public static void callShowAd(RewardedInterstitialAdImpl ad, Activity activity) {
        ad.showAd(activity);
    }

    /** The names the queued show step calls these by: invokeShowAsync queues the show, invokeShowAd shows. */
    public static void invokeShowAsync(RewardedInterstitialAdImpl ad, Activity activity) {
        // A pass-through to postShow. invokeShowAd likewise only reaches showAd.
        callPostShow(ad, activity);
    }

    public static void invokeShowAd(RewardedInterstitialAdImpl ad, Activity activity) {
        callShowAd(ad, activity);
    }

    public static void callApplyListener(RewardedInterstitialAdImpl ad, BeesRewardedListener listener) {
        ad.applyListener(listener);
    }

    public static AdLoadCallbackAdapter getLoadCallback(RewardedInterstitialAdImpl ad) {
        return ad.loadCallback;
    }

    public static BeesRewardedListener getAdListener(RewardedInterstitialAdImpl ad) {
        return ad.adListener;
    }

    @Override
    public String getAdUnitId() {
        return adsManager.getAdUnitId();
    }

    @Override
    public void setAdListener(BeesRewardedListener listener) {

        // The listener is stored later by the queued main-thread task, not by this call.
        TaskManager.getInstance().runMainThread(new RunnableDispatcher(16, this, listener));
    }

    @Override
    public void show(Activity activity) {
        // Checked before queuing, so a null activity is reported to the caller instead of failing
        // inside the main-thread task.
        AdsUtils.checkNotNull(activity, "Activity cannot be null.");

        // Mode 1 here, mode 0 from postShow. The int argument is the only difference between the
        // two posts of this runnable type.
        TaskManager.getInstance().runMainThread(new RewardedInterstitialShowRunnable(this, activity, 1));
    }

    public static AdLoadCallbackAdapter assignLoadCallback(RewardedInterstitialAdImpl ad, AdLoadCallbackAdapter callback) {
        ad.loadCallback = callback;
        return callback;
    }

    public static BeesRewardedListener assignAdListener(RewardedInterstitialAdImpl ad, BeesRewardedListener listener) {
        ad.adListener = listener;
        return listener;
    }

    /**
     * Starts internal ad loading with the provided callback.
     *
     * @param callback Load callback to notify the client about the ad loading result.
     */
    public void startLoading(RewardedInterstitialAdLoadCallback callback) {

        AdsLog.dTag("BeesRewardedInterstitialAd", "Ad(adUnitId=%s, listener=%s) start loading...", adsManager.getAdUnitId(),
                callback);

        // Stored before loadAd, so the callback is in place from the moment loading begins.
        this.loadCallback = callback;

        adsManager.loadAd();
    }

    private void applyListener(BeesRewardedListener listener) {

        AdsLog.dTag("BeesRewardedInterstitialAd", "Ad(adUnitId=%s, listener=%s) start listener...", adsManager.getAdUnitId(),
                listener);

        this.adListener = listener;
    }

    private void showAd(Activity activity) {

        // The final step, reached after the queued hops. It logs nothing; the start-showing line
        // comes from postShow.
        adsManager.showAd(activity);
    }

    private void postShow(Activity activity) {

        AdsLog.dTag("BeesRewardedInterstitialAd", "Ad(adUnitId=%s, activity=%s) start showing...", adsManager.getAdUnitId(),
                activity);

        // Queues one more main-thread task instead of calling showAd directly.
        TaskManager.getInstance().runMainThread(new RewardedInterstitialShowRunnable(this, activity, 0));
    }
}
