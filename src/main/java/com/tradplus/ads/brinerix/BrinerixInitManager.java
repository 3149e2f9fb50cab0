/*
 * Initialises an ad network's SDK for the mediation library and reports the outcome through the
 * init callback. One lazily created instance is shared. initSDK picks the SDK instance with or
 * without the server's appId, reports success at once when that instance is already initialised,
 * and otherwise waits for the SDK's own listener.
 */
package com.tradplus.ads.brinerix;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brinerix.sdk.BeesSdk;
import com.brinerix.sdk.listener.OnSdkInitializationListener;
import com.tradplus.ads.base.adapter.TPInitMediation;

import org.tellevo.ads.common.error.AdsError;

import java.util.Map;

/**
 * Initialises the network's SDK with the app id from the server params and tells the adapter
 * whether that worked.
 */
public class BrinerixInitManager extends TPInitMediation {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile BrinerixInitManager instance;

    public static BrinerixInitManager getInstance() {
        if (instance == null) {
            synchronized (BrinerixInitManager.class) {
                if (instance == null) {
                    instance = new BrinerixInitManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> localParams, Map<String, String> serverParams, final InitCallback callback) {
        String appId = serverParams == null ? null : serverParams.get("appId");
        final BeesSdk sdk;
        try {
            // A missing serverParams map, a missing appId and an empty appId all fall back to the
            // context-only instance.
            sdk = appId == null || appId.isEmpty() ? BeesSdk.getInstance(context) : BeesSdk.getInstance(context, appId);
        } catch (RuntimeException e) {
            // A throwing lookup is reported as a failure with an empty code and the exception's
            // message, which may be null.
            callback.onFailed("", e.getMessage());
            return;
        }
        if (sdk.isInitialized()) {
            callback.onSuccess();
            return;
        }
        sdk.initialize(new OnSdkInitializationListener() {
            @Override
            public void onInitializeSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onInitializeFailed(@NonNull AdsError error) {
                // The numeric code is passed on as text, so code 204 becomes "204".
                callback.onFailed(String.valueOf(error.getErrorCode()), error.getErrorMessage());
            }
        });
    }
}
