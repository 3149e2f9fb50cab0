/*
 * sendRequest builds a fresh AdLoader for this loader's ad unit on each call. It routes native ads
 * to a NativeAdListenerAdapter and load failures to the callback, then loads the given request.
 * The static handle methods wrap a delivered ad into an AdsLoadResult tagged with the loader's
 * channel, format and ad unit. handleAdRequestReady passes a prepared request straight to
 * sendRequest.
 */
package org.tellevo.ads.core.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import org.json.JSONObject;
import org.tellevo.ads.common.bean.AdsChannel;
import org.tellevo.ads.common.bean.AdsFormat;
import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.core.internal.AdsCallback;
import org.tellevo.ads.core.internal.AdsLoadResult;
import org.tellevo.ads.core.internal.AdsResultHandler;

/** Loads a native ad (or a custom-format one) from Google's ad manager. */
public final class NativeAdLoader extends AbstractAdManagerRequestLoader {

    public NativeAdLoader(Context context, AdsChannel adsChannel, String adUnitId) {
        super(context, adsChannel, AdsFormat.NATIVE, adUnitId);
    }

    @Override
    public void sendRequest(AdManagerAdRequest adRequest, final AdsCallback callback) {
        // The adapter takes an AdsResultHandler, so asHandler wraps a plain AdsCallback first.
        NativeAdListenerAdapter adapter = new NativeAdListenerAdapter(this, asHandler(callback));
        new AdLoader.Builder(getAppContext(), getAdUnitId())
                .forNativeAd(adapter)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Failures go to the original callback, and the AdsError keeps Google's
                        // message but not its error code.
                        callback.onFailed(AdsError.createGoogleAdError(error.getMessage()));
                    }
                })
                .build()
                .loadAd(adRequest);
    }

    private static AdsResultHandler asHandler(final AdsCallback callback) {
        // A callback that already is a handler is used as it is, without another forwarding layer.
        if (callback instanceof AdsResultHandler) {
            return (AdsResultHandler) callback;
        }
        return new AdsResultHandler() {
            @Override
            public void onLoaded(@NonNull AdsLoadResult result) {
                callback.onLoaded(result);
            }

            @Override
            public void onFailed(@NonNull AdsError error) {
                callback.onFailed(error);
            }
        };
    }

    public static void handleNativeAd(NativeAdLoader loader, AdsResultHandler listener, NativeAd ad) {
        listener.onLoaded(new AdsLoadResult(loader.getAdsChannel(), loader.getAdsFormat(), loader.getAdUnitId(), ad));
    }

    /**
     * Custom-format ads carry the same NATIVE format, so a reader tells them apart by the ad's
     * class.
     */
    public static void handleCustomFormatAd(NativeAdLoader loader, AdsResultHandler listener, NativeCustomFormatAd ad) {
        listener.onLoaded(new AdsLoadResult(loader.getAdsChannel(), loader.getAdsFormat(), loader.getAdUnitId(), ad));
    }

    public static void handleAdRequestReady(NativeAdLoader loader, AdsResultHandler listener, AdManagerAdRequest request, JSONObject response) {
        // The response is ignored; only the request is sent, and the listener gets the outcome.
        loader.sendRequest(request, listener);
    }
}
