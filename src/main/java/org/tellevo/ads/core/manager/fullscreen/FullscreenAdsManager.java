/*
 * The listener is the only mutable state, and it is read at the moment each event is raised.
 * loadAd logs, then posts the not-filled failure through TaskManager. showAd reports a not-ready
 * display error directly.
 */
package org.tellevo.ads.core.manager.fullscreen;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import org.tellevo.ads.common.bean.AdsFormat;
import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.task.TaskManager;
import org.tellevo.ads.core.listener.AdsListener;

/**
 * Loads and shows one full-screen ad (interstitial, rewarded, app open) of an ad unit. Its ads
 * come from the SDK's ad server, which this build cannot reach: every load ends unfilled, told to
 * the listener on the main thread, and a show finds no ad.
 */
public class FullscreenAdsManager {
    private final AdsFormat format;
    private final String adUnitId;
    @Nullable
    private AdsListener listener;

    public FullscreenAdsManager(Context context, AdsFormat format, String adUnitId) {
        this.format = format;
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdsFormat getAdsFormat() {
        return format;
    }

    public void setListener(@Nullable AdsListener listener) {
        this.listener = listener;
    }

    /**
     * Always false, so checking it before showAd never leads to a show.
     */
    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        AdsLog.dTag("FullscreenAdsManager", "Ad(format=%s, adUnitId=%s) load: no ad", format, adUnitId);
        // The listener is read inside the posted task. Whichever listener is set when the task
        // runs is told, and none is told if it was cleared by then.
        TaskManager.getInstance().runMainThread(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(AdsError.createAdNotFillError());
            }
        });
    }

    public void showAd(Activity activity) {
        // Unlike loadAd, this tells the listener on the caller's thread, before showAd returns.
        if (listener != null) {
            listener.onAdDisplayFailed(AdsError.createAdNotReadyDisplayError());
        }
    }
}
