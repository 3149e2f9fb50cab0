// Stand-in for a TradPlus SDK helper that its ad UI hands a clicked view's context to (the SDK is not rebuilt):
// with no ad shown, there is nothing to look up, so it does nothing.
package helper;

import android.content.Context;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static void query(Context context) {
    }
}
