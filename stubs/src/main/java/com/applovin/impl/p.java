// Stand-in for an AppLovin SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the
// member the project calls, which does nothing.
package com.applovin.impl;

public class p {
    public static void vvwwW(p self, Object sdk, n item, j2 entry, r2 section) {
    }
}
