package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.impl.data.zzby;

/** Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project reads. */
public class vwwUU_2 {
    public final Handler wWwvv = new Handler();

    public static class Handler {
        /** The SDK is not rebuilt: nothing answers. */
        public Object wWwvv(zzby request) {
            return null;
        }
    }
}
