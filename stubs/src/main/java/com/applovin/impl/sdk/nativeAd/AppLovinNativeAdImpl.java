package com.applovin.impl.sdk.nativeAd;

/** Stand-in for the AppLovin SDK's native ad (the SDK is not rebuilt); only the members the project calls. */
public class AppLovinNativeAdImpl {
    public static Object wWwwU(Object value) {
        return null;
    }
}
