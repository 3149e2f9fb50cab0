package com.applovin.impl;

import com.applovin.impl.sdk.network.e;
import com.applovin.sdk.AppLovinPostbackListener;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class m8 {
    public static void vvwwW(m8 self, e postback, AppLovinPostbackListener listener) {
    }

    public static void wWwvv(m8 self, AppLovinPostbackListener listener, String url, boolean succeeded,
            String message, String extra) {
    }
}
