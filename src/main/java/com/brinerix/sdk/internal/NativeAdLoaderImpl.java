/*
 * Wraps a NativeAdsManager behind the BeesNativeAdLoader surface. The constructor creates the
 * manager for the ad unit and attaches an AdEventForwarder holding this loader. startLoading
 * stores the callback and then calls loadAd. setAdListener, show and destroy each queue a
 * main-thread task through TaskManager, each using a different runnable type. getAdUnitId and
 * isReady read the manager directly on the caller's thread. Unlike the full-screen wrappers, it
 * exposes its manager through getAdsManager and has a destroy path that drops the listener.
 */
package com.brinerix.sdk.internal;

import app.util.RunnableDispatcher;

import ads.ui.DispatchRunnable;


import app.ads.events.AdEventForwarder;

import android.content.Context;
import android.view.ViewGroup;

import com.brinerix.sdk.ads.BeesNativeAdLoader;
import com.brinerix.sdk.callback.NativeAdLoadCallback;
import com.brinerix.sdk.listener.BeesNativeAdListener;

import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.task.TaskManager;
import org.tellevo.ads.core.manager.nativead.BeesNativeViewBinder;
import org.tellevo.ads.core.manager.nativead.NativeAdsManager;

/**
 * Native ad implementation that encapsulates all underlying SDK logic.
 */
public final class NativeAdLoaderImpl extends BeesNativeAdLoader {

    /**
     * Built from the context and ad unit id alone, with no AdsFormat passed as the full-screen
     * wrappers do.
     */
    private final NativeAdsManager adsManager;

    /**
     * Replaced by each startLoading call. destroyAd leaves it untouched, clearing only the
     * listener.
     */
    private AdLoadCallbackAdapter loadCallback;
    private BeesNativeAdListener adListener;

    public NativeAdLoaderImpl(Context context, String adUnitId) {

        AdsLog.dTag("BeesNativeAdLoader", "Ad(context=%s, adUnitId=%s)", context, adUnitId);

        adsManager = new NativeAdsManager(context, adUnitId);

        // 事件转发
        adsManager.setListener(new AdEventForwarder(2, this, adUnitId));
    }

    public static void callDestroyAd(NativeAdLoaderImpl loader) {
        loader.destroyAd();
    }

    public static void callApplyListener(NativeAdLoaderImpl loader, BeesNativeAdListener listener) {
        loader.applyListener(listener);
    }

    public static void callShowAd(NativeAdLoaderImpl loader, ViewGroup container, BeesNativeViewBinder binder) {
        loader.showAd(container, binder);
    }

    public static AdLoadCallbackAdapter getLoadCallback(NativeAdLoaderImpl loader) {
        return loader.loadCallback;
    }

    /**
     * Hands out the manager itself, so code outside the class can act on it without going through
     * the queued entry points.
     */
    public static NativeAdsManager getAdsManager(NativeAdLoaderImpl loader) {
        return loader.adsManager;
    }

    public static BeesNativeAdListener getAdListener(NativeAdLoaderImpl loader) {
        return loader.adListener;
    }

    @Override
    public void destroy() {

        // Teardown is queued like the other entry points. destroyAd, which clears the listener and
        // destroys the manager, runs from that main-thread task.
        TaskManager.getInstance().runMainThread(new DispatchRunnable(this, 9));
    }

    @Override
    public String getAdUnitId() {
        return adsManager.getAdUnitId();
    }

    @Override
    public boolean isReady() {
        // Not queued: it answers straight from the manager on whatever thread calls it.
        return adsManager.isAdReady();
    }

    @Override
    public void setAdListener(BeesNativeAdListener listener) {

        TaskManager.getInstance().runMainThread(new RunnableDispatcher(14, this, listener));
    }

    @Override
    public void show(ViewGroup container, BeesNativeViewBinder binder) {

        // Fully qualified because the simple name DispatchRunnable already refers to the imported
        // ads.ui type used by destroy.
        TaskManager.getInstance().runMainThread(
                new app.dispatch2.DispatchRunnable(2, this, container, binder));
    }

    public static AdLoadCallbackAdapter assignLoadCallback(NativeAdLoaderImpl loader, AdLoadCallbackAdapter callback) {
        loader.loadCallback = callback;
        return callback;
    }

    public void startLoading(NativeAdLoadCallback callback) {

        AdsLog.dTag("BeesNativeAdLoader", "Ad(adUnitId=%s, callback=%s) start loading..", adsManager.getAdUnitId(), callback);

        this.loadCallback = callback;

        adsManager.loadAd();
    }

    private void applyListener(BeesNativeAdListener listener) {

        AdsLog.dTag("BeesNativeAdLoader", "Ad(adUnitId=%s, listener=%s) start listener...", adsManager.getAdUnitId(), listener);

        this.adListener = listener;
    }

    private void showAd(ViewGroup container, BeesNativeViewBinder binder) {

        AdsLog.dTag("BeesNativeAdLoader", "Ad(adUnitId=%s, action=showAd, container=%s, binder=%s)",
                adsManager.getAdUnitId(), container, binder);

        adsManager.showAd(container, binder);
    }

    private void destroyAd() {

        AdsLog.dTag("BeesNativeAdLoader", "Ad(adUnitId=%s, action=destroy)", adsManager.getAdUnitId());

        // Cleared before the manager is destroyed, so anything reading it through getAdListener
        // during or after teardown gets null rather than the old listener.
        adListener = null;

        adsManager.destroy();
    }
}
