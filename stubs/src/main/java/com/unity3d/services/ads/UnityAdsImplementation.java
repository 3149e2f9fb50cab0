// Stand-in for Unity Ads' implementation (the SDK is not rebuilt): there is no bidding token, so the listener gets none.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    public static void vvwvv(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
