package com.applovin.impl;

import android.webkit.WebView;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class p8 {
    public static void vvwwW(WebView webView, String script, t4 callback) {
    }
}
