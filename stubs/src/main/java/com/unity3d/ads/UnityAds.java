package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK entry class (the SDK is not rebuilt): only the nested error types the project names. */
public class UnityAds {
    /**
     * Unlike the Unity Ads SDK's enums, this stub enum and the one below have no constants, so
     * only null can be passed.
     */
    public enum UnityAdsLoadError {
    }

    public enum UnityAdsInitializationError {
    }
}
