/*
 * The method returns nothing; its outcome reaches the caller only through the RequestListener.
 */
package org.tellevo.ads.common.service;

import java.util.Map;

import org.tellevo.ads.common.bean.AdsFormat;

/** Asks the SDK's bidding server for an ad of the given size; the answer goes to the listener. */
public interface IPrebidService {
    void prebid(String adUnitId, AdsFormat format, int width, int height, Map extra, IRequestService.RequestListener listener);
}
