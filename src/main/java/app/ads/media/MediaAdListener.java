/*
 * Receives loader error events for a media loader wrapper. Each error is logged with the wrapper's
 * output format, then turned into an AdsError built from the cause's message and passed to the
 * wrapper's error listener if one is set.
 */
package app.ads.media;

import com.brinerix.sdk.ads.media.internal.MediaLoaderWrapper;

import app.ads.errors.AdErrorEvent;
import app.ads.loader.AdsLoaderListener;
import app.ads.loader.LoaderError;

import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.common.log.AdsLog;

public final class MediaAdListener implements AdsLoaderListener {

    public final MediaLoaderWrapper mediaAd;

    public MediaAdListener(MediaLoaderWrapper mediaAd) {
        this.mediaAd = mediaAd;
    }


    @Override
    public final void onAdError(AdErrorEvent error) {
        // The error is logged even when no listener is set.
        AdsLog.iTag("MediaWrapper", "AdsLoaderListener.onAdError(format=%s, error=%s)", MediaLoaderWrapper.getOutputFormat(this.mediaAd), error);
        if (MediaLoaderWrapper.getErrorListener(this.mediaAd) != null) {
            // The cast requires error.cause to be a LoaderError; any other cause type throws
            // ClassCastException here, before the listener is called.
            final AdsError e = AdsError.createGoogleAdError(((LoaderError) error.cause).getMessage());
            MediaLoaderWrapper.getErrorListener(this.mediaAd).notifyError(e);

        }
    }

}
