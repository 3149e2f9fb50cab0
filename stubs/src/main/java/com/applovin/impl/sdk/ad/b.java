// Stand-in for AppLovin's ad class (com.applovin.impl.sdk.ad.b). The AppLovin SDK is not rebuilt and
// no AppLovin ad ever loads, so its factories, which the app's merged callbacks reach, make none.
package com.applovin.impl.sdk.ad;

public class b {
    public static Object vvwwW(Object source) {
        return null;
    }

    public static Object vUUw3(Object source) {
        return null;
    }

    public static Object wWUvU(Object source) {
        return null;
    }

    public static Object W3wU3(Object source) {
        return null;
    }

    public static Object wU33w(Object source) {
        return null;
    }

    public static Object wWwvw(Object source) {
        return null;
    }

    public static Object vvUw3(Object owner, Object source) {
        return null;
    }
}
