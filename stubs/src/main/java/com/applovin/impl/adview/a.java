package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class a {
    public static void vUUvW(a self, String first, String second) {
    }

    public static void wWwvv(a self, MotionEvent event) {
    }

    public static void W3wU3(a self, WebView webView) {
    }

    public static void vUUvU(a self, AppLovinAd ad) {
    }
}
