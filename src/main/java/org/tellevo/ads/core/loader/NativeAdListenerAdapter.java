/*
 * Bridges three SDK callbacks to static handlers on NativeAdLoader: native ad loaded, custom
 * format ad loaded, and the ad request being ready. Each call passes along the loader and result
 * handler given at construction. The adapter keeps no other state, so one instance can serve all
 * three callbacks of a single load.
 */
package org.tellevo.ads.core.loader;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import org.json.JSONObject;
import org.tellevo.ads.core.internal.AdsResultHandler;

public final class NativeAdListenerAdapter implements NativeAd.OnNativeAdLoadedListener,
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
        AbstractAdManagerLoader.AdRequestCallback {

    /**
     * Both references are public and final, so they are fixed once the adapter is built.
     */
    public final NativeAdLoader loader;
    public final AdsResultHandler listener;

    public NativeAdListenerAdapter(NativeAdLoader loader,
                                   AdsResultHandler listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onCustomFormatAdLoaded(final NativeCustomFormatAd ad) {
        NativeAdLoader.handleCustomFormatAd(loader, listener, ad);
    }

    @Override
    public void onNativeAdLoaded(final NativeAd ad) {
        NativeAdLoader.handleNativeAd(loader, listener, ad);
    }

    /**
     * The request-ready step goes through the same static helper as the ad callbacks, so it sees
     * the same loader and handler.
     */
    @Override
    public void onAdRequestReady(AdManagerAdRequest request, JSONObject response) {
        NativeAdLoader.handleAdRequestReady(loader, listener, request, response);
    }
}
