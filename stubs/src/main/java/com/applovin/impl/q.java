// Stand-in for an AppLovin SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the
// member the project calls, which does nothing.
package com.applovin.impl;

import java.util.List;

public class q {
    public static void vvwvv(q self, List<?> items, Object sdk, j2 entry, r2 section) {
    }
}
