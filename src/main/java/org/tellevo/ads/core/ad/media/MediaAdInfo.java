/*
 * An immutable holder of one ad URL that MediaAdPlayer commands and callbacks take. It does not
 * override equals, so two instances with the same URL are not equal.
 */
package org.tellevo.ads.core.ad.media;

import androidx.annotation.NonNull;

/**
 * One media ad a player is asked to load and play, identified by its URL.
 */
public final class MediaAdInfo {

    @NonNull
    private final String url;

    public MediaAdInfo(@NonNull String url) {
        this.url = url;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    @Override
    public String toString() {
        return "MediaAdInfo{url=" + url + "}";
    }
}
