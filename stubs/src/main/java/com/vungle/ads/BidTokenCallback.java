// Stand-in for the Vungle (Liftoff) SDK's bid token callback (the SDK is not rebuilt).
package com.vungle.ads;

public interface BidTokenCallback {
    void onBidTokenCollected(String token);

    void onBidTokenError(String error);
}
