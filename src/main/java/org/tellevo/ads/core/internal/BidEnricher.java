/*
 * Each subclass writes its fields into the context's BidRequestData.
 */
package org.tellevo.ads.core.internal;

/** Adds its part to a bid request. */
public abstract class BidEnricher {
    public abstract void enrichBidRequest(BidContext bidContext);
}
