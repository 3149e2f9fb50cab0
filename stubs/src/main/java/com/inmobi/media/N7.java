package com.inmobi.media;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class N7 {
    public static void a(f2 first, N7 second) {
    }
}
