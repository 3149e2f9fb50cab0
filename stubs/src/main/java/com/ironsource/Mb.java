package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

/** Stand-in for an IronSource SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class Mb {
    public static void vUUw3(Mb self, AdapterNativeAdData adData, AdapterNativeAdViewBinder binder) {
    }
}
