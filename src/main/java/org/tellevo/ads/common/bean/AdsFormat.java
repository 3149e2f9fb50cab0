/*
 * Seven formats; each AdsEvent names one of them.
 */
package org.tellevo.ads.common.bean;

/** The ad formats the SDK loads. */
public enum AdsFormat {
    BANNER,
    NATIVE,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    APP_OPEN,
    IN_STREAM
}
