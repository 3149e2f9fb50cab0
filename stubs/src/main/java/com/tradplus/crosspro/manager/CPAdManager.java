// Stand-in for the TradPlus SDK's cross-promotion (CrossPro) network (the SDK is not rebuilt): the campaigns a cross-promotion network serves. This build has none: a campaign has no configuration, and a
// load fails at once.
package com.tradplus.crosspro.manager;

import android.content.Context;

import com.tradplus.crosspro.manager.resource.CPLoader;
import com.tradplus.crosspro.network.base.CPError;

public class CPAdManager {
    private static final CPAdManager INSTANCE = new CPAdManager();

    public static CPAdManager getInstance(Context context) {
        return INSTANCE;
    }

    public CPAdConfig getCpAdConfig(String campaignId) {
        return new CPAdConfig(null);
    }

    public void load(String campaignId, CPLoader.CPLoaderListener listener, String adSourceId) {
        listener.onFailed(new CPError("-1", "No cross-promotion campaign in this build"));
    }

    /** A campaign's configuration: its ad id. */
    public static class CPAdConfig {
        private final String adId;

        CPAdConfig(String adId) {
            this.adId = adId;
        }

        public String getAd_id() {
            return adId;
        }
    }
}
