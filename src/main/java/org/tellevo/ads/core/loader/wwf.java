/*
 * Calls onFailed with a fixed message, so a listener treats a skipped server request exactly like
 * a failed one.
 */
package org.tellevo.ads.core.loader;

import org.tellevo.ads.common.service.IRequestService;

/** The posted "request skipped" report of {@link AbstractAdsLoader#requestAd}: the listener is told it failed. */
public final class wwf {
    private wwf() {
    }

    public static void wWwvv(IRequestService.RequestListener listener) {
        listener.onFailed("skipping request ad server");
    }
}
