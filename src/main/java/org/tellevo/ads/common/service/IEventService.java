/*
 * A single sink method that takes one AdsEvent at a time.
 */
package org.tellevo.ads.common.service;

import org.tellevo.ads.common.bean.AdsEvent;

/** Collects ad events for reporting. */
public interface IEventService {
    void addEvent(AdsEvent event);
}
