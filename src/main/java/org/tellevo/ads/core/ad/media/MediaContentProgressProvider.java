/*
 * The return is non-null, so when the position is not known yet the shared VIDEO_TIME_NOT_READY
 * fills in.
 */
package org.tellevo.ads.core.ad.media;

import androidx.annotation.NonNull;

/**
 * Tells the SDK how far the app's own content has played, so that ads can be placed in it.
 */
public interface MediaContentProgressProvider {

    @NonNull
    MediaProgressUpdate getContentProgress();
}
