/*
 * An enum of the two ad sources that an AdsEvent can name.
 */
package org.tellevo.ads.common.bean;

/** Where an ad comes from: the SDK's own real-time bidding server, or Google's ad manager. */
public enum AdsChannel {
    RTB,
    GOOGLE
}
