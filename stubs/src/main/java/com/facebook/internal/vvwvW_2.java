// Stand-in for the Facebook SDK's feature manager (the SDK is not rebuilt): every feature check reports the
// feature as disabled.
package com.facebook.internal;

public final class vvwvW_2 {
    private vvwvW_2() {
    }

    /** Told whether a feature is enabled. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public static void wWwvv(Callback callback, wWww3_2 feature) {
        callback.onCompleted(false);
    }

    public static boolean vvwvv(Object feature) {
        return false;
    }
}
