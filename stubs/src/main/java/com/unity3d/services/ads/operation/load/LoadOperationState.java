package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

/** Stand-in for a Unity Ads SDK class (the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class LoadOperationState {
    public static void vvwvv(LoadOperationState self, UnityAds.UnityAdsLoadError error, String message) {
    }
}
