/*
 * Declares the controls a media ad offers the app. It can read the tag URL and playback progress,
 * drive playback with start, pause, resume and destroy, and register overlapping views as friendly
 * obstructions with a purpose and an optional description.
 */
package com.brinerix.sdk.ads;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.tellevo.ads.core.ad.media.MediaProgressUpdate;

public abstract class BeesMediaAd {

    @NonNull
    public abstract String getAdTagUrl();

    public abstract void pause();

    public abstract void resume();

    public abstract void start();

    public abstract void destroy();

    @NonNull
    public abstract MediaProgressUpdate getAdProgress();

    public abstract void registerFriendlyObstruction(@NonNull View view, @NonNull BeesMediaFriendlyType friendlyType, @Nullable String description);

    public abstract void unregisterAllFriendlyObstructions();

}
