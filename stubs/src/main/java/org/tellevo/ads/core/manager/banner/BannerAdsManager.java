// Stand-in for the banner manager of the Bees/Tellevo ad SDK (the SDK is not rebuilt): a banner never fills, and
// the manager says so through the listener's onAdLoadFailed; no banner view is ever handed to the display callback.
package org.tellevo.ads.core.manager.banner;

import android.content.Context;
import android.view.View;

import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.core.listener.AdsListener;

public class BannerAdsManager {
    /** Shows a loaded banner's view. */
    public interface BannerDisplayCallback {
        void displayBanner(View view);
    }

    private final String adUnitId;
    private AdsListener listener;
    private boolean destroyed;

    public BannerAdsManager(Context context, String adUnitId, BannerSize adSize, BannerDisplayCallback displayCallback) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(AdsListener listener) {
        this.listener = listener;
    }

    /** Asks for a banner: none is ever served, which the listener is told. */
    public void loadAd() {
        AdsListener current = listener;
        if (!destroyed && current != null) {
            current.onAdLoadFailed(AdsError.createAdNotFillError());
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
