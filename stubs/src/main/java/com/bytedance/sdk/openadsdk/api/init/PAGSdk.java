// Stand-in for the Pangle SDK entry point (the SDK is not rebuilt): it is never initialised.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGSdk {
    private PAGSdk() {
    }

    /**
     * Always false; Pangle's is true after a successful init.
     */
    public static boolean isInitSuccess() {
        return false;
    }
}
