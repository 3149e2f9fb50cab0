/*
 * Interstitial listener that VideoView installs when it is built in non-reward mode. It moves that
 * view's load button and message through the loadState labels. A load sets the button to "Load",
 * the message to "Loaded" and enables the show button. A failure sets the button to "Load" and the
 * message to "LoadFailed". A video error writes only a formatted error message. The other
 * callbacks do nothing.
 */
package com.tradplus.meditaiton.uidview;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.reader.reapdf.edi.R;

public final class TransportContext implements InterstitialAdListener {
    public final VideoView videoView;

    public TransportContext(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onAdImpression(TPAdInfo info) {
    }

    @Override
    public final void onAdClicked(TPAdInfo info) {
    }

    @Override
    public final void onAdClosed(TPAdInfo info) {
    }

    @Override
    public final void onAdLoaded(final TPAdInfo info) {

        final VideoView videoView = this.videoView;
        // Here the load button is reset before the message is set, the reverse of
        // FragmentCallback. Both calls are independent, so the end state is the same.
        VideoView.access$300(videoView, videoView.mbtn_load, videoView.loadState[0]);
        VideoView.access$100(videoView, R.id.tv_message, videoView.loadState[2]);
        videoView.mbtn_show.setEnabled(true);

    }

    @Override
    public final void onAdFailed(final TPAdError tpAdError) {

        final VideoView videoView = this.videoView;
        VideoView.access$300(videoView, videoView.mbtn_load, videoView.loadState[0]);
        // The show button is not changed on failure. If a previous load had enabled it, it stays
        // enabled.
        VideoView.access$100(videoView, R.id.tv_message, videoView.loadState[3]);

    }

    @Override
    public final void onAdVideoStart(final TPAdInfo info) {
    }

    @Override
    public final void onAdVideoEnd(final TPAdInfo info) {
    }

    @Override
    public final void onAdVideoError(final TPAdInfo info, final TPAdError tpAdError) {
        // Unlike FragmentCallback, a video error here leaves the load button's label as it was.
        // For example, "Loading" would remain on the button.
        final StringBuilder sb = new StringBuilder();
        sb.append("onAdVideoError :errorCode :");
        sb.append(tpAdError.getErrorCode());
        sb.append(", errorMsg :");
        sb.append(tpAdError.getErrorMsg());
        final String string = sb.toString();
        final VideoView videoView = this.videoView;
        VideoView.access$100(videoView, R.id.tv_message, string);
    }
}
