/*
 * Each AdsLoadTask it receives carries either a result or an error.
 */
package org.tellevo.ads.core.internal;

/** Told each task a handler finishes. */
public interface AdsLoadListener {
    void onTask(AdsLoadTask task);
}
