package com.inmobi.media;

/** Stand-in for an InMobi SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class L0 {
    public static void a(z8 first, U0 second) {
    }
}
