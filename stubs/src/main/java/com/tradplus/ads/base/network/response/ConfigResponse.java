// Stand-in for the TradPlus SDK's ad-unit configuration (the SDK is not rebuilt): its waterfalls.
package com.tradplus.ads.base.network.response;

import java.util.ArrayList;
import java.util.List;

public class ConfigResponse {
    /** One network of a waterfall. */
    public static class WaterfallBean {
    }

    /** The waterfalls of the ad unit. */
    public static class AdconfBean {
        private final List<WaterfallBean> waterfall = new ArrayList<>();
        private final List<WaterfallBean> biddingwaterfall = new ArrayList<>();

        public List<WaterfallBean> getWaterfall() {
            return waterfall;
        }

        public List<WaterfallBean> getBiddingwaterfall() {
            return biddingwaterfall;
        }
    }

    private final AdconfBean adconf = new AdconfBean();

    public AdconfBean getAdconf() {
        return adconf;
    }
}
