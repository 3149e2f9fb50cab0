/*
 * Handles ad events and ad errors for a MediaLoaderWrapper, reading all of the wrapper's state
 * through its static accessors. handleAdEvent logs the event, hands the raw event to the wrapper's
 * optional callback, and then maps the event type through AdEventTypeSwitchMap to a case number.
 * Case 1 reports load success or no-fill to the error listener when the output format is MEDIA.
 * The other handled cases forward a matching AdMediaEvent to the media callback. onAdError
 * discards the current ad break on the ads manager, if one exists, and then reports an ERROR event
 * carrying the error text.
 */
package app.ads.media;

import com.brinerix.sdk.ads.media.internal.ImaBeesMediaAd;
import com.brinerix.sdk.ads.media.internal.MediaLoaderWrapper;
import com.brinerix.sdk.ads.media.internal.OutputFormat;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.vWw3W_2;
import com.google.ads.interactivemedia.v3.impl.wWUw3_2;

import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.core.manager.event.AdMediaEvent;

public final class MediaEventListener implements adapi.AdsLoaderListener, adapi.AdsErrorListener {

    public final MediaLoaderWrapper mediaWrapper;

    public MediaEventListener(MediaLoaderWrapper mediaWrapper) {
        this.mediaWrapper = mediaWrapper;
    }

    @Override
    public final void handleAdEvent(wWUw3_2 event) {
        MediaLoaderWrapper self = this.mediaWrapper;
        // Raw event type code. Type 22 is left out of the info log below, and the same value picks
        // the switch case.
        int type = event.wWwvv;
        if (type != 22) {
            AdsLog.iTag("MediaWrapper", "AdsManagerListener.onAdEvent(format=%s, event=%s)", MediaLoaderWrapper.getOutputFormat(self), event);
        }
        // The general callback sees every event, including types the switch ignores, and it runs
        // before the mapped handling.
        if (MediaLoaderWrapper.getCallback(self) != null) {
            MediaLoaderWrapper.getCallback(self).onEvent(event);
        }
        // Case numbers without a label here, such as 12 to 17, get only the log and the callback
        // above, since there is no default branch.
        switch (AdEventTypeSwitchMap.cases[types.EventTypes.ordinal(type)]) {
            case 1:
                // With no error listener there is nobody to receive the load result, so no ad is
                // built.
                if (MediaLoaderWrapper.getErrorListener(self) == null) break;
                if (MediaLoaderWrapper.getOutputFormat(self) == OutputFormat.MEDIA) {
                    // Success needs both an ads manager and a container; if either is missing, the
                    // result is reported as a no-fill error.
                    if (MediaLoaderWrapper.getAdsManager(self) == null || MediaLoaderWrapper.getAdsContainer(self) == null) {
                        MediaLoaderWrapper.getErrorListener(self).onAdLoadFailed(AdsError.createAdNotFillError());
                        break;
                    } else {
                        // The ad captures the wrapper's ad tag URL, ads manager and container as
                        // they are at this moment.
                        ImaBeesMediaAd ad = new ImaBeesMediaAd(MediaLoaderWrapper.getAdTagUrl(self), MediaLoaderWrapper.getAdsManager(self), MediaLoaderWrapper.getAdsContainer(self));
                        MediaLoaderWrapper.getErrorListener(self).onAdLoadSuccess(ad);
                        break;
                    }
                } else break;
            case 2:
                // From this case on, the media callback must already be set, because it is called
                // without a null check.
                MediaLoaderWrapper.getMediaCallback(self).onAdEvent(AdMediaEvent.CONTENT_PAUSE_REQUESTED);
                break;
            case 3:
                MediaLoaderWrapper.getMediaCallback(self).onAdEvent(AdMediaEvent.CONTENT_RESUME_REQUESTED);
                break;
            case 4:
                MediaLoaderWrapper.getMediaCallback(self).onAdEvent(AdMediaEvent.TAPPED);
                break;
            case 5:
                MediaLoaderWrapper.getMediaCallback(self).onAdEvent(AdMediaEvent.STARTED);
                break;
            case 6:
                MediaLoaderWrapper.getMediaCallback(self).onAdEvent(AdMediaEvent.PAUSED);
                break;
            case 7:
                MediaLoaderWrapper.getMediaCallback(self).onAdEvent(AdMediaEvent.RESUMED);
                break;
            case 8:
                MediaLoaderWrapper.getMediaCallback(self).onAdEvent(AdMediaEvent.SKIPPED);
                break;
            case 9:
                MediaLoaderWrapper.getMediaCallback(self).onAdEvent(AdMediaEvent.CLICKED);
                break;
            case 10:
                MediaLoaderWrapper.getMediaCallback(self).onAdEvent(AdMediaEvent.ALL_COMPLETED);
                break;
            case 11:
                MediaLoaderWrapper.getMediaCallback(self).onAdEvent(AdMediaEvent.PROGRESS);
                break;
            // Case 18 yields COMPLETED. These case numbers come from AdEventTypeSwitchMap and are
            // not AdMediaEvent ordinals.
            case 18:
                MediaLoaderWrapper.getMediaCallback(self).onAdEvent(AdMediaEvent.COMPLETED);
                break;
            case 24:
                // This case is only logged at debug level; the payload's text is not forwarded to
                // any callback.
                AdsLog.dTag("MediaWrapper", "log=%s", event.vvwwW.toString());
                break;
            case 27:
                // A generic internal error is attached to the shared ERROR constant before that
                // constant is passed on.
                AdMediaEvent adEvent = AdMediaEvent.ERROR;
                adEvent.setError(AdsError.createInternalError());
                MediaLoaderWrapper.getMediaCallback(self).onAdEvent(adEvent);
                break;
        }
    }

    @Override
    public final void onAdError(adapi.AdErrorEvent errorEvent) {
        MediaLoaderWrapper self = this.mediaWrapper;
        AdsLog.iTag("MediaWrapper", new Object[]{"AdsManagerListener.onAdError(format=%s, error=%s)", MediaLoaderWrapper.getOutputFormat(self), errorEvent});
        // The ads manager is optional. When one is present, it is cast to its implementation type
        // and told to discard the ad break before the error is reported.
        if (MediaLoaderWrapper.getAdsManager(self) != null) {
            vWw3W_2 adMnager = (vWw3W_2) MediaLoaderWrapper.getAdsManager(self);
            adMnager.getClass();
            adMnager.vUUvU(JavaScriptMessage.MsgType.discardAdBreak);
        }
        AdMediaEvent adEvent = AdMediaEvent.ERROR;
        // The error info's text becomes the message of the Google ad error passed to the media
        // callback, which must not be null.
        adEvent.setError(AdsError.createGoogleAdError(((adapi.AdErrorInfo) errorEvent.error).toString()));
        MediaLoaderWrapper.getMediaCallback(self).onAdEvent(adEvent);
    }
}
