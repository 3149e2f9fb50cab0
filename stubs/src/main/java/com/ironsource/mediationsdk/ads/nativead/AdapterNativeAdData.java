package com.ironsource.mediationsdk.ads.nativead;

/** Stand-in for the IronSource SDK's native ad data (the SDK is not rebuilt): only the type the project names. */
public class AdapterNativeAdData {
}
