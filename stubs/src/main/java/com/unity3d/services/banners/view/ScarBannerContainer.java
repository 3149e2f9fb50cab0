// Stand-in for the Unity Ads SCAR banner container (the SDK is not rebuilt): its posted step has nothing to run.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void wWwvv(ScarBannerContainer container) {
    }
}
