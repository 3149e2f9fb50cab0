/*
 * One lazily created instance sits in a volatile field behind double-checked locking. initialize
 * stores the settings and logs them, then always reports failure on the main thread. The setters
 * afterwards only change those stored settings, and do nothing before initialize.
 */
package org.tellevo.ads.core;

import android.content.Context;

import androidx.annotation.NonNull;

import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.task.TaskManager;
import org.tellevo.ads.core.listener.OnInitializationListener;

/**
 * The ads core, one per process. Starting it needs the SDK's configuration from its ad server,
 * which this build cannot reach: initialize reports that it failed, and the core stays
 * uninitialized (no config, prebid or event service is registered, so ad loads end unfilled).
 */
public final class AdsSdk {
    private static volatile AdsSdk instance;

    private AdsSdkSettings settings;

    private AdsSdk() {
    }

    @NonNull
    public static AdsSdk getInstance(@NonNull Context context) {
        // The volatile field lets the unlocked first check see a fully built instance; the second
        // check stops two threads from each creating one.
        if (instance == null) {
            synchronized (AdsSdk.class) {
                if (instance == null) {
                    instance = new AdsSdk();
                }
            }
        }
        return instance;
    }

    public void initialize(@NonNull AdsSdkSettings settings, @NonNull OnInitializationListener listener) {
        this.settings = settings;
        AdsLog.iTag("AdsSdk", "initialize %s %s (appId=%s)", settings.getName(), settings.getVersion(), settings.getAppId());
        // Called on the main thread, the listener runs before initialize returns, so it must be
        // ready beforehand.
        TaskManager.getInstance().runMainThread(() ->
                listener.onInitializeFailed(AdsError.createSdkInitializeFailError("The ad server is not available.")));
    }

    public boolean isInitialized() {
        // Always false, since initialize never succeeds.
        return false;
    }

    public void setDebuggerEnabled(boolean enabled) {
        if (settings != null) {
            settings.setDebuggerEnabled(enabled);
        }
    }

    public void setLoggingEnabled(boolean enabled) {
        if (settings != null) {
            settings.setLoggingEnabled(enabled);
        }
    }

    public void setMuted(boolean muted) {
        if (settings != null) {
            settings.setMuted(muted);
        }
    }
}
