package com.applovin.impl.mediation.ads;

import com.applovin.impl.i;

/** Stand-in for the AppLovin SDK's banner view implementation (the SDK is not rebuilt); only the members the project calls. */
public class MaxAdViewImpl {
    public static void vvwwU(MaxAdViewImpl self, a.a_2 adHolder, i adView) {
    }
}
