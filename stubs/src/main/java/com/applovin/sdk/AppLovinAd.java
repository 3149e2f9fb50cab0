package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's ad type (the SDK is not rebuilt). */
public interface AppLovinAd {
}
