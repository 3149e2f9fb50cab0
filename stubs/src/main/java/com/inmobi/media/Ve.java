package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class Ve {
    public static void a(Ve self, AdMetaInfo info) {
    }

    public static void a(Ve self, String value) {
    }

    public static void a(Ve self, xe value) {
    }

    public static void a(Ve self, F1 value) {
    }

    public static void a(Ve self, byte[] value) {
    }
}
