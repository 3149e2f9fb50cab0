// Stand-in for an AppLovin SDK internal mapper (the SDK is not rebuilt): there is no SDK record to map, so none is made.
package com.applovin.impl;

public final class k3 {
    private k3() {
    }

    public static Object wWwvv(i5 record) {
        return null;
    }
}
