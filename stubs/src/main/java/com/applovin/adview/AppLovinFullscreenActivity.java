package com.applovin.adview;

import android.app.Activity;
import com.applovin.impl.n2;

/** Stand-in for the AppLovin SDK's full-screen ad activity (the SDK is not rebuilt); only the members the project calls. */
public class AppLovinFullscreenActivity extends Activity {
    public static void vvwvv(AppLovinFullscreenActivity self) {
    }

    public static void vvwwW(AppLovinFullscreenActivity self, Long time) {
    }

    public static void wWwvv(AppLovinFullscreenActivity self, n2 value) {
    }
}
