package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/** Stand-in for a Unity Ads SDK class (the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class SdkProperties {
    public static void wWwvv(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
    }
}
