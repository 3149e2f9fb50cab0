/*
 * Fetches targeting key-values for an in-stream ad URL. It parses the URL's query, removes "iu" as
 * the ad unit, and sends the remaining parameters as extras through the inherited requestAd. The
 * targeting from the response goes to the LoadCallback. Every failure path, including a skipped ad
 * server request, ends in onComplete(null). destroy clears the callback, so responses arriving
 * later are dropped.
 */
package org.tellevo.ads.core.loader;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.tellevo.ads.common.bean.AdsChannel;
import org.tellevo.ads.common.bean.AdsFormat;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.service.IRequestService;
import org.tellevo.ads.common.utils.ConvertUtils;
import org.tellevo.ads.common.utils.StringUtils;
import org.tellevo.ads.core.internal.AdsResponse;
import org.tellevo.ads.core.internal.AdsResponseData;

/**
 * 广告加载器
 */
public final class AdsMediaLoader extends AbstractAdsLoader {

    private LoadCallback callback;
    private final String url;

    public AdsMediaLoader(@NonNull Context context,
                          @NonNull String url) {
        // The fixed IN_STREAM format means the base class reports no request event and logs this
        // URL under the url label.
        super(context, AdsChannel.GOOGLE, AdsFormat.IN_STREAM);
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void destroy() {
        AdsLog.iTag("AdsLoader", "destroy: %s", callback);
        callback = null;
    }

    public void loadAd() {
        Resources resources = getAppContext().getResources();
        int widthDp = resources.getConfiguration().screenWidthDp;
        int heightDp = resources.getConfiguration().screenHeightDp;
        logMessage(String.format(Locale.ENGLISH, "start request ad width=%d height=%d callback=%s ...", widthDp, heightDp, callback));
        // With no callback set, the method returns silently and nothing is requested.
        // setLoadCallback must be called before loadAd.
        if (callback == null) {
            return;
        }
        if (StringUtils.isBlank(url)) {
            logMessage("skipping this server load");
            callback.onComplete(null);
            return;
        }
        Map<String, Object> query = StringUtils.loadUriQuery(this.url);
        if (!query.containsKey("iu")) {
            callback.onComplete(null);
            return;
        }
        // remove also takes "iu" out of the map. If the query holds iu and sz, only sz is sent to
        // the ad server.
        String publisherId = (String) query.remove("iu");
        if (StringUtils.isBlank(publisherId)) {
            callback.onComplete(null);
            return;
        }
        logMessage("adUnitId=" + publisherId);
        logMessage(query.toString());
        IRequestService.RequestListener listener = new IRequestService.RequestListener() {
            @Override
            public void onFailed(String errorMessage) {
                // The callback is checked again here and below, because destroy may have run while
                // the request was pending.
                if (callback == null) {
                    return;
                }
                callback.onComplete(null);
            }


            public void handleResponse(JSONObject response) {
                if (callback == null) {
                    return;
                }
                // The JSON is serialized back to text for AdsResponse to parse.
                AdsResponse adsResponse = new AdsResponse(response.toString());

                if (adsResponse.hasError()) {
                    callback.onComplete(null);
                    return;
                }

                AdsResponseData data = adsResponse.getData();
                if (data != null) {
                    // Only a response with targeting yields a map. Missing data or missing
                    // targeting both end in null.
                    if (data.getTargeting() != null) {
                        Map<String, Object> targetingMap = ConvertUtils.jsonObjectToMap(data.getTargeting());
                        logMessage("targetingMap: " + targetingMap);
                        callback.onComplete(targetingMap);
                        return;
                    }
                }
                callback.onComplete(null);
            }

            @Override
            public void onSuccess(Object result) {
                // The result is cast to JSONObject, so any other type would throw here.
                handleResponse((JSONObject) result);
            }
        };

        this.requestAd(widthDp, heightDp, query, listener);
    }

    /**
     * loadAd for the url this loader was made with; whether the ad server may be asked is read from the
     * config service at construction.
     */
    public void loadAd(Context context, String url, boolean requestAdServer) {
        loadAd();
    }

    public void setLoadCallback(@NonNull LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * A null targeting map means no targeting is available, whatever the reason.
     */
    public interface LoadCallback {
        void onComplete(@Nullable Map<String, Object> targeting);
    }
}
