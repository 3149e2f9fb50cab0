// Stand-in for an AppLovin SDK internal class (obfuscated name kept): the bodies of the mediation debugger's
// callbacks. The stand-in SDK has no debugger, so they do nothing.
package com.applovin.impl;

import com.applovin.impl.sdk.k;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class l {
    public static void wWwvv(r2 section, n network, o item, k sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }

    public static void vvwvv(l owner, k sdk, n network, o item, j2 entry, r2 section) {
    }
}
