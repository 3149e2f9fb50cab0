/*
 * Immutable ad event records, made only through the static builders, one per event name. Each
 * builder fixes the name string and passes the channel, format and ad unit through unchanged. Only
 * the channel response builder attaches an AdsEventResponse; every other event has a null
 * response. IEventService.addEvent takes these records.
 */
package org.tellevo.ads.common.bean;

import androidx.annotation.Nullable;

/** One ad event to report: what happened, on which channel and format, for which ad unit. */
public class AdsEvent {
    public final String name;
    public final AdsChannel channel;
    public final AdsFormat format;
    public final String adUnitId;
    @Nullable
    public final AdsEventResponse response;
    /**
     * Taken from the wall clock at construction, so it marks when a builder was called.
     */
    public final long timeMillis = System.currentTimeMillis();

    /**
     * Private, so names come only from the fixed strings below, such as click or channel_response.
     */
    private AdsEvent(String name, AdsChannel channel, AdsFormat format, String adUnitId, @Nullable AdsEventResponse response) {
        this.name = name;
        this.channel = channel;
        this.format = format;
        this.adUnitId = adUnitId;
        this.response = response;
    }

    public static AdsEvent buildAdClickEvent(AdsChannel channel, AdsFormat format, String adUnitId) {
        return new AdsEvent("click", channel, format, adUnitId, null);
    }

    public static AdsEvent buildAdDisplayEvent(AdsChannel channel, AdsFormat format, String adUnitId) {
        return new AdsEvent("display", channel, format, adUnitId, null);
    }

    public static AdsEvent buildAdDisplayFailureEvent(AdsChannel channel, AdsFormat format, String adUnitId) {
        return new AdsEvent("display_failure", channel, format, adUnitId, null);
    }

    public static AdsEvent buildAdExpiredEvent(AdsChannel channel, AdsFormat format, String adUnitId) {
        return new AdsEvent("expired", channel, format, adUnitId, null);
    }

    public static AdsEvent buildAdImpressionEvent(AdsChannel channel, AdsFormat format, String adUnitId) {
        return new AdsEvent("impression", channel, format, adUnitId, null);
    }

    public static AdsEvent buildAdChannelRequestEvent(AdsChannel channel, AdsFormat format, String adUnitId) {
        return new AdsEvent("channel_request", channel, format, adUnitId, null);
    }

    /**
     * The one builder that sets a response, though it may still be passed null.
     */
    public static AdsEvent buildAdChannelResponseEvent(AdsChannel channel, AdsFormat format, String adUnitId, AdsEventResponse response) {
        return new AdsEvent("channel_response", channel, format, adUnitId, response);
    }
}
