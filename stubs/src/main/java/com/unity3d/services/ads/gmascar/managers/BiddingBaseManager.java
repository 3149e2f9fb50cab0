// Stand-in for the Unity Ads bidding manager (the SDK is not rebuilt): its posted step has nothing to run.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void vvwwW(BiddingBaseManager manager) {
    }
}
