// Stand-in for the TradPlus ad exchange SDK's global state (the SDK is not rebuilt): the context it was started
// with (none: the SDK is never started).
package com.tp.adx.sdk.common;

import android.content.Context;

public class GlobalInner {
    private static final GlobalInner INSTANCE = new GlobalInner();

    private Context context;

    public static GlobalInner getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }
}
