// Stand-in for the Google Mobile Ads SDK: no ad is ever served, and the request settings are the defaults.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private static final RequestConfiguration requestConfiguration = new RequestConfiguration();

    private MobileAds() {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    /** Starts the SDK: it has no mediation adapters, so the listener is told at once with an empty status map. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Called before initialize returns, unlike the SDK, which reports later once its
            // adapters have started.
            listener.onInitializationComplete(Collections::emptyMap);
        }
    }
}
