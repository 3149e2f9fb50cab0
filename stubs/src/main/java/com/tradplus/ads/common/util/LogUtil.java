// Stand-in for the TradPlus SDK: its own debug log, written to logcat.
package com.tradplus.ads.common.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void ownShow(String message, String tag) {
        Log.d(tag, String.valueOf(message));
    }
}
