package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK's init listener (the SDK is not rebuilt): only the type the project names. */
public interface IUnityAdsInitializationListener {
}
