// Stand-in for the TradPlus SDK: the SDK-wide holder of the app context and the current activity.
// The stand-in SDK is never initialised, so it holds neither.
package com.tradplus.ads.base;

import android.app.Activity;
import android.content.Context;

public final class GlobalTradPlus {
    private static final GlobalTradPlus INSTANCE = new GlobalTradPlus();

    private Context context;
    private Activity activity;

    private GlobalTradPlus() {
    }

    public static GlobalTradPlus getInstance() {
        return INSTANCE;
    }

    /**
     * This is always null in this stub, which has no way to set it. In the TradPlus SDK it holds
     * the context the SDK was initialised with.
     */
    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }
}
