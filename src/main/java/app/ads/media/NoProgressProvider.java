/*
 * Returns the fixed VIDEO_TIME_NOT_READY value on every call, so callers never get a real content
 * time from it.
 */
package app.ads.media;

import org.tellevo.ads.core.ad.media.MediaContentProgressProvider;
import org.tellevo.ads.core.ad.media.MediaProgressUpdate;

public final class NoProgressProvider implements MediaContentProgressProvider {
    @Override
    public final MediaProgressUpdate getContentProgress() {
        return MediaProgressUpdate.VIDEO_TIME_NOT_READY;
    }
}
