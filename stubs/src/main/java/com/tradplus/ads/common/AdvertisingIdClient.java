// Stand-in for the TradPlus SDK's advertising id reader (over Google Play services, which are not rebuilt):
// no advertising id is available, so the lookup gives none.
package com.tradplus.ads.common;

import android.content.Context;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static AdInfo getAdvertisingIdInfo(Context context) {
        return null;
    }

    /** An advertising id and whether the user limits ad tracking. */
    public static final class AdInfo {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public AdInfo(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
