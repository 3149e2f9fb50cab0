package com.ironsource;

import android.view.View;

/** Stand-in for an IronSource SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class X2 {
    public static class a {
        public static void wWwvv(X2 owner, View anchorView, View bannerContainer) {
        }
    }
}
