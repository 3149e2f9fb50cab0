/*
 * Loads a banner of a given size. After the inherited ad server step, it creates or reuses an
 * AdManagerAdView on the caller's context and loads the request into it. The view's AdListener
 * turns success into an AdsLoadResult carrying the view itself, and failure into a Google ad
 * error. Both the context and the view are held weakly, so a collected view is rebuilt on the next
 * load.
 */
package org.tellevo.ads.core.loader;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;
import org.tellevo.ads.common.bean.AdsChannel;
import org.tellevo.ads.common.bean.AdsFormat;
import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.core.internal.AdsCallback;
import org.tellevo.ads.core.internal.AdsLoadResult;

/**
 * 广告加载器
 */
public final class AdManagerBannerLoader extends AbstractAdManagerLoader {

    /**
     * The reference starts empty, so the first load always creates the view.
     */
    private WeakReference<AdManagerAdView> adView = new WeakReference<>(null);
    /**
     * The caller's context is kept, not the application one, because the ad view is built on it.
     * It is held weakly so the loader does not keep it alive.
     */
    private final WeakReference<Context> contextRef;

    public AdManagerBannerLoader(Context context,
                                 AdsChannel adsChannel,
                                 AdsFormat adsFormat,
                                 String adUnitId) {
        super(context, adsChannel, adsFormat, adUnitId);
        this.contextRef = new WeakReference<>(context);
    }

    public void loadAdWithSize(int width, int height, final AdsCallback callback) {
        logMessage(String.format(
                Locale.ENGLISH,
                "start request ad width=%d height=%d ...",
                width,
                height
        ));
        requestAd(width, height, (adRequest, response) ->
                onRequestReady(width, height, callback, adRequest, response)
        );
    }

    private void onRequestReady(int width,
                                int height,
                                AdsCallback callback,
                                AdManagerAdRequest adRequest,
                                JSONObject response) {
        logMessage("start request ad manager...");
        // The same two ints become the ad size. For example, 320 and 50 give a 320x50 banner.
        requestAd(adRequest, new AdSize(width, height), callback);
    }

    private void requestAd(AdManagerAdRequest adRequest,
                           AdSize adSize, final AdsCallback callback) {
        Context context = contextRef.get();
        // If the context was collected, the callback gets a context error and nothing is loaded.
        if (context == null) {
            callback.onFailed(AdsError.createContextError());
            return;
        }
        AdManagerAdView adView = this.adView.get();
        // A reused view keeps the size and callback it was created with. Later calls with a
        // different size or callback only change the request that is loaded.
        if (adView == null) {
            adView = createAdView(context, adSize, callback);
            this.adView = new WeakReference<>(adView);
        }
        adView.loadAd(adRequest);
    }

    private AdManagerAdView createAdView(Context context,
                                         AdSize adSize,
                                         AdsCallback callback) {
        final AdManagerAdView adView = new AdManagerAdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(getAdUnitId());
        // Muting follows the config flag read when this loader was constructed.
        adView.setVideoOptions(new VideoOptions
                .Builder()
                .setStartMuted(isAdMuted())
                .build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                logMessage("onAdLoaded: " + adView);
                // The loaded view itself is the payload handed to the callback.
                AdsLoadResult result = new AdsLoadResult(getAdsChannel(), getAdsFormat(), getAdUnitId(), adView);
                callback.onLoaded(result);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                logMessage("onAdFailedToLoad: " + loadAdError.getMessage());
                AdsError adsError = AdsError.createGoogleAdError(loadAdError.getMessage());
                callback.onFailed(adsError);
            }
        });
        return adView;
    }
}
