package com.inmobi.media;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class K6 {
    public static void a(K6 self, h2 value) {
    }
}
