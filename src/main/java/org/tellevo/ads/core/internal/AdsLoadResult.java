/*
 * An immutable record of one successful load. The ad is typed Object because formats hold
 * different ad classes. NativeAdLoader stores either a NativeAd or a NativeCustomFormatAd here, so
 * readers check the ad's class before casting.
 */
package org.tellevo.ads.core.internal;

import org.tellevo.ads.common.bean.AdsChannel;
import org.tellevo.ads.common.bean.AdsFormat;

/** A loaded ad, with the channel, format and ad unit it came from. */
public class AdsLoadResult {
    private final AdsChannel channel;
    private final AdsFormat format;
    private final String adUnitId;
    private final Object ad;

    public AdsLoadResult(AdsChannel channel, AdsFormat format, String adUnitId, Object ad) {
        this.channel = channel;
        this.format = format;
        this.adUnitId = adUnitId;
        this.ad = ad;
    }

    public AdsChannel getChannel() {
        return channel;
    }

    public AdsFormat getFormat() {
        return format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Object getAd() {
        return ad;
    }
}
