package com.inmobi.media;

import android.content.Context;

import com.inmobi.commons.core.configs.AdConfig;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class Of {
    public static void a(AdConfig.WebAssetCacheConfig config, Of self, Context context) {
    }
}
