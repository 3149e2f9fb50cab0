// Stand-in for Unity Ads' token listener (the SDK is not rebuilt).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
