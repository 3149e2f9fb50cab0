package com.inmobi.commons.core.configs;

/** Stand-in for the InMobi SDK's ad config (the SDK is not rebuilt): only the nested type the project names. */
public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
