package com.unity3d.services.core.webview;

import android.view.View;
import android.webkit.ValueCallback;

/** Stand-in for the Unity Ads SDK's web view (the SDK is not rebuilt): only the members the project calls; nothing is loaded and insets pass through unchanged. */
public class WebView {
    public static void vvwvv(WebView self, String path, ValueCallback<?> callback) {
    }

    public static <T> T wWwvv(WebView self, View view, T insets) {
        return insets;
    }
}
