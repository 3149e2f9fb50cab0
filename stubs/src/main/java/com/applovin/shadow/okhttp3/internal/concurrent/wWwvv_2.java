// Not AppLovin code: small shared sequences that R8 put under this name in the app's build — one step
// of a data class's hash, a String.format over the first args, and an ad error made and logged.
package com.applovin.shadow.okhttp3.internal.concurrent;

import android.util.Log;

import com.google.android.gms.ads.AdError;

import java.util.Arrays;

public final class wWwvv_2 {
    private wWwvv_2() {
    }

    /** One step of a hash: (acc + hash(value)) * factor. */
    public static int vvwwW(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** [format] applied to the first [count] of [args]. */
    public static String vvwvW(String format, String label, int count, Object[] args) {
        return String.format(format, Arrays.copyOf(args, count));
    }

    /** An ad error of [code], logged under [domain]. */
    public static AdError wv33v(int code, String message, String domain) {
        AdError error = new AdError(code, message, domain);
        Log.w(domain, message);
        return error;
    }
}
