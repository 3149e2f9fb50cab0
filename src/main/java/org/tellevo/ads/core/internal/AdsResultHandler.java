package org.tellevo.ads.core.internal;

/** Receives the outcome of a native ad load. */
public interface AdsResultHandler extends AdsCallback {
}
