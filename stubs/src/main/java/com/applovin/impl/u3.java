// Stand-in for an AppLovin SDK internal mapper (the SDK is not rebuilt): there is no SDK record to map, so none is made.
package com.applovin.impl;

public final class u3 {
    private u3() {
    }

    public static Object wWwvv(Long value) {
        return null;
    }
}
