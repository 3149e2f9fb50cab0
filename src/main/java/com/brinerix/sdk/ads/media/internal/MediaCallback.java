/*
 * A single hook taking each AdMediaEvent as it happens.
 */
package com.brinerix.sdk.ads.media.internal;

import org.tellevo.ads.core.manager.event.AdMediaEvent;

/** Told each media ad event. */
public interface MediaCallback {
    void onAdEvent(AdMediaEvent event);
}
