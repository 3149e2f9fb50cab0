// Stand-in for the Pangle SDK's interstitial ad listener (the SDK is not rebuilt; no ad is ever shown).
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
