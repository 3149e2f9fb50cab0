/*
 * requestAd(width, height, callback) goes through the inherited server request. Whether the server
 * answers or fails, it builds an AdManagerAdRequest from whatever targeting came back and hands it
 * to the callback, so the callback is called on both paths. The ad unit id is fixed at
 * construction and also serves as getUrl.
 */
package org.tellevo.ads.core.loader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import org.json.JSONObject;
import org.tellevo.ads.common.bean.AdsChannel;
import org.tellevo.ads.common.bean.AdsFormat;
import org.tellevo.ads.common.service.IRequestService;
import org.tellevo.ads.common.utils.ConvertUtils;

import java.util.Map;

/**
 * A loader whose ad comes from Google's ad manager: the SDK's bidding server is asked first, and
 * the ad manager request carries the targeting it answers with (none when it is skipped or fails).
 */
public abstract class AbstractAdManagerLoader extends AbstractAdsLoader {
    private final String adUnitId;

    public AbstractAdManagerLoader(Context context, AdsChannel adsChannel, AdsFormat adsFormat, String adUnitId) {
        super(context, adsChannel, adsFormat);
        this.adUnitId = adUnitId;
    }

    @Override
    public String getUrl() {
        return adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public final void requestAd(int width, int height, final AdRequestCallback callback) {
        requestAd(width, height, null, new IRequestService.RequestListener() {
            @Override
            public void onFailed(String errorMessage) {
                // A failed or skipped server call still yields a request, only without custom
                // targeting.
                callback.onAdRequestReady(buildRequest(null), null);
            }

            @Override
            public void handleResponse(JSONObject response) {
                callback.onAdRequestReady(buildRequest(response), response);
            }
        });
    }

    private static AdManagerAdRequest buildRequest(@Nullable JSONObject response) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        // The targeting object is read from the root of the response; e.g.
        // {"targeting":{"pos":"top"}} adds the pair pos = top.
        JSONObject targeting = response == null ? null : response.optJSONObject("targeting");
        for (Map.Entry<String, Object> entry : ConvertUtils.jsonObjectToMap(targeting).entrySet()) {
            // addCustomTargeting takes strings, so values become text; e.g. a number 1.2 is sent
            // as "1.2".
            builder.addCustomTargeting(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }

    /** Told the ad manager request to send, with the bidding server's answer (null when there is none). */
    public interface AdRequestCallback {
        void onAdRequestReady(AdManagerAdRequest request, @Nullable JSONObject response);
    }
}
