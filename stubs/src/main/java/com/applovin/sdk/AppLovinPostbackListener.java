package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's postback listener (the SDK is not rebuilt). */
public interface AppLovinPostbackListener {
}
