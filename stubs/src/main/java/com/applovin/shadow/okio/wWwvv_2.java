package com.applovin.shadow.okio;

/** Stand-in for an AppLovin SDK internal helper (the SDK is not rebuilt); only the members the project calls. */
public class wWwvv_2 {
    public static void vWWvW() {
    }
}
