package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the AppLovin MAX native ad view (the SDK is not rebuilt): an empty layout; its posted step does nothing. */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public static void vvwvv(MaxNativeAdView self) {
    }
}
