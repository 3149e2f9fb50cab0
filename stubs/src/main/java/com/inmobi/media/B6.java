package com.inmobi.media;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class B6 {
    public static void a(yc owner, B6 self, String value) {
    }
}
