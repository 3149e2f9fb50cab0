// Stand-in for the Pangle SDK's bidding token callback (the SDK is not rebuilt).
package com.bytedance.sdk.openadsdk.api.init;

public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String token);
}
