/*
 * Immutable, because both values are fixed at construction.
 */
package org.tellevo.ads.core.ad.media;

import androidx.annotation.NonNull;

/**
 * Playback position and duration in milliseconds; VIDEO_TIME_NOT_READY when neither is known yet.
 */
public final class MediaProgressUpdate {

    /**
     * Marks the unknown state with -1 in both fields. Because equals is not overridden, new
     * MediaProgressUpdate(-1, -1) holds the same numbers but is not == to this shared instance.
     */
    public static final MediaProgressUpdate VIDEO_TIME_NOT_READY = new MediaProgressUpdate(-1L, -1L);

    private final long currentTimeMs;
    private final long durationMs;

    public MediaProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }

    public long getCurrentTimeMs() {
        return currentTimeMs;
    }

    public long getDurationMs() {
        return durationMs;
    }

    @NonNull
    @Override
    public String toString() {
        return "MediaProgressUpdate{current=" + currentTimeMs + ", duration=" + durationMs + "}";
    }
}
