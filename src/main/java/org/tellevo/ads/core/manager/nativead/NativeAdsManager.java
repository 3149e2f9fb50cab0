/*
 * Works like FullscreenAdsManager, with getNativeAd always returning null and destroy clearing the
 * listener. The listener is its only mutable state, and loadAd's posted task and showAd read it
 * when they run.
 */
package org.tellevo.ads.core.manager.nativead;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.task.TaskManager;
import org.tellevo.ads.core.listener.AdsListener;

/**
 * Loads and shows the native ad of an ad unit. Its ads come from the SDK's ad server, which this
 * build cannot reach: every load ends unfilled, told to the listener on the main thread, and
 * there is never a native ad to show.
 */
public class NativeAdsManager {
    private final String adUnitId;
    @Nullable
    private AdsListener listener;

    public NativeAdsManager(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(@Nullable AdsListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    @Nullable
    public BeesNativeAd getNativeAd() {
        return null;
    }

    public void loadAd() {
        AdsLog.dTag("NativeAdsManager", "Ad(adUnitId=%s) load: no ad", adUnitId);
        // If destroy runs between loadAd and this task, the listener is cleared and no failure is
        // delivered.
        TaskManager.getInstance().runMainThread(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(AdsError.createAdNotFillError());
            }
        });
    }

    public void showAd(ViewGroup container, BeesNativeViewBinder binder) {
        // Told synchronously on the caller's thread, unlike loadAd's posted result.
        if (listener != null) {
            listener.onAdDisplayFailed(AdsError.createAdNotReadyDisplayError());
        }
    }

    public void destroy() {
        // Only the listener is dropped; later calls still work and just find no listener to tell.
        listener = null;
    }
}
