// Stand-in for an AppLovin SDK internal class (obfuscated name kept; the SDK is not rebuilt): the measurement
// calls it guards are not available, and its checks do nothing.
package com.applovin.impl;

public class vU3v3_2 {
    public static void vvwvW() {
    }

    public static void wvvWU() {
    }

    public static void vUUww() {
    }
}
