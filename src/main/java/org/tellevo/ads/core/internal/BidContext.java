/*
 * The BidRequestData is created with the context and never replaced, so every enricher fills the
 * same object.
 */
package org.tellevo.ads.core.internal;

/** One bid request being put together. */
public class BidContext {
    private final BidRequestData requestData = new BidRequestData();

    public BidRequestData getRequestData() {
        return requestData;
    }
}
