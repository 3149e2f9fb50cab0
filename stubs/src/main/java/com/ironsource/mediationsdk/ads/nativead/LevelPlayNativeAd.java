package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Stand-in for the IronSource SDK's native ad (the SDK is not rebuilt); only the members the project calls. */
public class LevelPlayNativeAd {
    public static void vvwwU(LevelPlayNativeAd self, IronSourceError error) {
    }

    public static void vvwvv(LevelPlayNativeAd self) {
    }
}
