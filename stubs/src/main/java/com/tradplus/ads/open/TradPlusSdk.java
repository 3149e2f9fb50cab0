// Stand-in for the TradPlus mediation SDK's entry point (the SDK is not rebuilt): initialising it reports success
// to the init listener at once; the impression listener is kept, but no ad is ever shown, so it is never called.
package com.tradplus.ads.open;

import android.content.Context;

import com.tradplus.ads.core.GlobalImpressionManager;

public final class TradPlusSdk {
    private static TradPlusInitListener initListener;
    private static GlobalImpressionManager.GlobalImpressionListener impressionListener;

    private TradPlusSdk() {
    }

    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    public static void initSdk(Context context, String appId) {
        if (initListener != null) {
            initListener.onInitSuccess();
        }
    }

    public static void setGlobalImpressionListener(GlobalImpressionManager.GlobalImpressionListener listener) {
        impressionListener = listener;
    }
}
