// Stand-in for the Pangle SDK's app-open ad listener (the SDK is not rebuilt; no ad is ever shown).
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
