// Stand-in for the Unity Ads banner view (the SDK is not rebuilt): its posted step has nothing to run.
package com.unity3d.services.banners;

public class BannerView {
    public static void wWwvv(BannerView view) {
    }
}
