package com.adjust.sdk;

/** Stand-in for the Adjust SDK's attribution listener (the SDK is not rebuilt). */
public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
