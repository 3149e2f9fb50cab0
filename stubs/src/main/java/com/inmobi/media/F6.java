package com.inmobi.media;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class F6 {
    public static void a(F6 self, m9 value) {
    }
}
