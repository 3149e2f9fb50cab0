/*
 * An immutable pair of a filled flag and a message, both set once in the constructor.
 */
package org.tellevo.ads.common.bean;

/** The outcome of an ad channel request, as reported with its response event. */
public class AdsEventResponse {
    public final boolean filled;
    public final String message;

    public AdsEventResponse(boolean filled, String message) {
        this.filled = filled;
        this.message = message;
    }
}
