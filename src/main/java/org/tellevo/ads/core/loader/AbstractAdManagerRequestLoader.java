/*
 * Loader that sizes its request from the current screen configuration. It runs the inherited ad
 * server step with that size, then hands the finished AdManagerAdRequest to the subclass's
 * sendRequest.
 */
package org.tellevo.ads.core.loader;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.Locale;

import org.json.JSONObject;
import org.tellevo.ads.common.bean.AdsChannel;
import org.tellevo.ads.common.bean.AdsFormat;
import org.tellevo.ads.core.internal.AdsCallback;

/**
 * 广告加载器
 */
public abstract class AbstractAdManagerRequestLoader extends AbstractAdManagerLoader {

    public AbstractAdManagerRequestLoader(Context context,
                                          AdsChannel adsChannel,
                                          AdsFormat adsFormat,
                                          String adUnitId) {
        super(context, adsChannel, adsFormat, adUnitId);
    }

    /**
     * This method is final, so subclasses change only how the request is sent, not how it is sized
     * or prepared.
     */
    public final void loadAd(final AdsCallback callback) {
        // Both values are in dp and come from the application's configuration, so they reflect the
        // screen, not any ad slot.
        int width = getAppContext().getResources().getConfiguration().screenWidthDp;
        int height = getAppContext().getResources().getConfiguration().screenHeightDp;
        logMessage(String.format(
                Locale.ENGLISH,
                "start request ad width=%d height=%d ...",
                width,
                height
        ));
        requestAd(width, height, (adRequest, response) -> performRequest(callback, adRequest, response));
    }

    /**
     * The response JSON is received but not used here. Only the request is passed on.
     */
    private void performRequest(final AdsCallback callback, AdManagerAdRequest adRequest, JSONObject response) {
        logMessage("start request ad manager...");
        sendRequest(adRequest, callback);
    }

    public abstract void sendRequest(AdManagerAdRequest adRequest, final AdsCallback callback);
}
