package com.facebook.internal;

/** Stand-in for a Facebook SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class wWwvU_2 {
    public static void vUUvW(wWwvU_2 self) {
    }
}
