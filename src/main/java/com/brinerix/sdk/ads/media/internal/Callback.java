/*
 * A single hook for raw ads events, typed only as Object.
 */
package com.brinerix.sdk.ads.media.internal;

/** Told each raw event of the underlying ads manager. */
public interface Callback {
    void onEvent(Object event);
}
