// Stand-in for the TradPlus ad exchange SDK's splash ad manager (the SDK is not rebuilt; no splash ad is shown).
package com.tp.adx.sdk;

import android.content.Context;

public class InnerSplashMgr {
    /** Opens the [url] a splash ad's page asked for; there is no splash ad, so there is nothing to open. */
    public static void a(Object manager, Context context, String url) {
    }
}
