// Stand-in for the TradPlus SDK: the base of a network adapter's SDK initialiser.
package com.tradplus.ads.base.adapter;

import android.content.Context;

import java.util.Map;

public abstract class TPInitMediation {
    public abstract void initSDK(Context context, Map<String, Object> localParams, Map<String, String> serverParams, InitCallback callback);

    public interface InitCallback {
        void onSuccess();

        void onFailed(String code, String msg);
    }
}
