package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class b {
    public static void vvwvv(b self, d postback, AppLovinPostbackListener listener) {
    }

    public static void wWwvv(b self) {
    }
}
