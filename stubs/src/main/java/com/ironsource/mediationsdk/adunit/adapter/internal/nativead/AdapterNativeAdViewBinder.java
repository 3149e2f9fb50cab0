package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

/** Stand-in for the IronSource SDK's native ad view binder (the SDK is not rebuilt): only the type the project names. */
public class AdapterNativeAdViewBinder {
}
