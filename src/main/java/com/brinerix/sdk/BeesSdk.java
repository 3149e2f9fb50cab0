/*
 * Builds and caches one process-wide BeesSdk that pairs the shared AdsSdk with a settings object
 * for a given app id. It then forwards initialization and runtime switches to that SDK.
 * getInstance without an app id reads the id from the app's manifest metadata, and asking for a
 * different id replaces the cached wrapper. The debugger, logging and mute switches go straight to
 * the running SDK once it reports initialized. Before that, they are stored in the settings that
 * initialize hands over.
 */
package com.brinerix.sdk;

import app.sdk.adapter.InitializationListenerAdapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brinerix.sdk.listener.OnSdkInitializationListener;

import org.tellevo.ads.core.AdsSdk;
import org.tellevo.ads.core.AdsSdkSettings;
import org.tellevo.ads.core.AdsUtils;

public final class BeesSdk {

    public static final String NAME = "BrineRixSdk";
    public static final String VERSION = "2.0.5";

    /**
     * Guards instance so that concurrent getInstance calls cannot each build a wrapper for the
     * same app id.
     */
    private static final Object lock = new Object();

    private static BeesSdk instance;

    @NonNull
    private final AdsSdk sdk;

    @NonNull
    private final AdsSdkSettings settings;

    private BeesSdk(@NonNull AdsSdk sdk, @NonNull AdsSdkSettings settings) {
        this.sdk = sdk;
        this.settings = settings;
    }

    @NonNull
    public static BeesSdk getInstance(@NonNull Context context) {
        // The same key string used to read the app id is later stored as the app key in
        // createSettings.
        String appId = AdsUtils.getMetaDataInApp(context, "com.bees.ads.sdk.APP_ID");

        return getInstance(context, appId);
    }

    @NonNull
    private static AdsSdkSettings createSettings(@NonNull String appId) {
        AdsSdkSettings settings = new AdsSdkSettings();
        settings.setAppId(appId);
        settings.setAppKey("com.bees.ads.sdk.APP_ID");
        settings.setApiName("Bees");
        settings.setName(NAME);
        settings.setVersion(VERSION);
        return settings;
    }

    @NonNull
    public static BeesSdk getInstance(@NonNull Context context, @NonNull String appId) {
        AdsUtils.checkNotNull(context, "Context cannot be null.");
        AdsUtils.checkNotEmpty(appId, "AppId cannot be null.");

        synchronized (lock) {
            // Rebuilds when no instance exists or the cached one holds another app id. For
            // example, a cached "A" followed by a request for "B" yields a new wrapper, while a
            // second request for "A" returns the cached one.
            if (instance == null || !appId.equals(instance.getAppId())) {
                AdsSdk sdk = AdsSdk.getInstance(context);
                AdsSdkSettings settings = createSettings(appId);

                instance = new BeesSdk(sdk, settings);
            }
            return instance;
        }
    }

    public void initialize(@NonNull OnSdkInitializationListener listener) {
        // The app's listener is wrapped in an adapter before it reaches the shared SDK. Any
        // switches stored earlier in settings travel with this call.
        sdk.initialize(settings, new InitializationListenerAdapter(listener));
    }

    @NonNull
    public String getAppId() {
        return settings.getAppId();
    }

    public boolean isInitialized() {
        return sdk.isInitialized();
    }

    public void setDebuggerEnabled(boolean enabled) {
        // Before initialization the value only lands in settings, so it takes effect when
        // initialize passes those settings on.
        if (isInitialized()) {
            sdk.setDebuggerEnabled(enabled);
        } else {
            settings.setDebuggerEnabled(enabled);
        }
    }

    public void setLoggingEnabled(boolean enabled) {
        if (isInitialized()) {
            sdk.setLoggingEnabled(enabled);
        } else {
            settings.setLoggingEnabled(enabled);
        }
    }

    public void setMuted(boolean muted) {
        if (isInitialized()) {
            sdk.setMuted(muted);
        } else {
            settings.setMuted(muted);
        }
    }
}
