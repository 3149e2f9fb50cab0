package com.facebook.appevents;

/** Stand-in for a Facebook SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class vUUw3_2 {
    public static void vvwwU(wWww3_2 reason) {
    }
}
