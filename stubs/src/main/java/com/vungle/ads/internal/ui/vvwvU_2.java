package com.vungle.ads.internal.ui;

import android.webkit.WebView;

/** Stand-in for a Vungle SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class vvwvU_2 {
    public static void vvwvv(vvwvU_2 self, WebView view, String message) {
    }
}
