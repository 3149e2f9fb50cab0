package com.applovin.impl.mediation.ads;

import com.applovin.impl.c3;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** Stand-in for the AppLovin SDK's full-screen ad implementation (the SDK is not rebuilt); only the members the project calls. */
public class MaxFullscreenAdImpl {
    public static void vvwwU(MaxFullscreenAdImpl self) {
    }

    /** Stand-in for the nested listener type. */
    public static class b {
        public static void vvwwU(b self) {
        }

        public static void vvwwW(b self, c3 adapter, MaxAd ad) {
        }

        public static void vvwvv(b self, String adUnitId, MaxError error) {
        }
    }
}
