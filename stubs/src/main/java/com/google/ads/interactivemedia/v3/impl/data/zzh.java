// Stand-in for the IMA SDK's ads rendering settings (obfuscated names kept as the callers spell them): holds the
// options an ad is rendered with.
package com.google.ads.interactivemedia.v3.impl.data;

import java.util.HashSet;
import java.util.Set;

import api.EventLogger;

public class zzh implements EventLogger {
    private boolean preload;
    private int loadVideoTimeout;
    private boolean focusSkipButton;
    private final Set<Object> uiElements = new HashSet<>();

    // Whether ads are preloaded.
    public void wv33v(boolean preload) {
        this.preload = preload;
    }

    // Milliseconds a video may take to load.
    public void wv33w(int timeoutMs) {
        this.loadVideoTimeout = timeoutMs;
    }

    // The UI elements shown over the ad.
    public void wWwvU(Set<?> elements) {
        uiElements.clear();
        uiElements.addAll(elements);
    }

    // Lets the skip button take focus.
    public void W3wU3() {
        this.focusSkipButton = true;
    }
}
