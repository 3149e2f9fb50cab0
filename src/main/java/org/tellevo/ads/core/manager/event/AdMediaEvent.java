/*
 * Each constant is one shared instance, so the error set on ERROR is seen by every holder.
 * getError returns the last error set, or null before any.
 */
package org.tellevo.ads.core.manager.event;

import org.tellevo.ads.common.error.AdsError;

/** The events of a media (video) ad; ERROR carries the error of the last failure. */
public enum AdMediaEvent {
    CONTENT_PAUSE_REQUESTED,
    CONTENT_RESUME_REQUESTED,
    TAPPED,
    STARTED,
    PAUSED,
    RESUMED,
    SKIPPED,
    CLICKED,
    COMPLETED,
    ALL_COMPLETED,
    PROGRESS,
    ERROR;

    private AdsError error;

    public AdsError getError() {
        return error;
    }

    public void setError(AdsError error) {
        this.error = error;
    }
}
