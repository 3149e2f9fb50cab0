package com.inmobi.media;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class N9 {
    public static void a(a9 first, d9 second) {
    }
}
