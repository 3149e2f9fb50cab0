package com.applovin.impl;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls. */
public class l7 {
    public static void wWwvv(Object sdk, String text, Object ad) {
    }
}
