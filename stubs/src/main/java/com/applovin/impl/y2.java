// Stand-in for an AppLovin SDK internal mapper (the SDK is not rebuilt): there is no SDK record to map, so none is made.
package com.applovin.impl;

public final class y2 {
    private y2() {
    }

    public static Object wWwvw(i5 record) {
        return null;
    }

    public static Object vvwwU(i5 record) {
        return null;
    }

    public static Object wWwwU(i5 record) {
        return null;
    }

    public static Object vUUvW(i5 record) {
        return null;
    }

    public static Object vvwvv(i5 record) {
        return null;
    }
}
