// Stand-in for the AppLovin SDK entry point (the SDK is not rebuilt): one instance, never initialised.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Always false; AppLovin's turns true once initialised.
     */
    public boolean isInitialized() {
        return false;
    }
}
