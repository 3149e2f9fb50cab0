package com.applovin.mediation.nativeAds.adPlacer;

/** Stand-in for the AppLovin MAX native ad placer (the SDK is not rebuilt): places no ads; its posted step does nothing. */
public class MaxAdPlacer {
    public static void vvwwW(MaxAdPlacer self) {
    }
}
