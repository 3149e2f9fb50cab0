// Stand-in for the GalviZo proxy SDK configuration (the SDK is not rebuilt): its posted step has nothing to run,
// and init() tells the listener at once that no ad network is available.
package cc.galvizo.android.proxy.api;

import android.content.Context;

public class GalviZoConfig {
    private final GalviZoInitListener listener;

    GalviZoConfig(GalviZoInitListener listener) {
        this.listener = listener;
    }

    public void init() {
        if (listener != null) {
            listener.onInitFinished(false, "ad SDK not available");
        }
    }

    public static class Builder {
        private GalviZoInitListener listener;

        public Builder setGalviZoInitListener(GalviZoInitListener listener) {
            this.listener = listener;
            return this;
        }

        public GalviZoConfig build(Context context, String appId) {
            return new GalviZoConfig(listener);
        }
    }

    public void b() {
    }
}
