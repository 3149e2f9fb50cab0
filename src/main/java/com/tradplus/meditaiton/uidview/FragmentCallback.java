/*
 * Rewarded-video listener that VideoView installs when it is built in reward mode. It writes the
 * load outcome onto that view through access$100 (message by id) and access$300 (load button). A
 * load success shows "Loaded" as the message, puts "Load" back on the load button and enables the
 * show button. A load failure shows "LoadFailed". A video error shows the SDK's error code and
 * message. Impression, click, close, video start, video end and reward callbacks do nothing.
 */
package com.tradplus.meditaiton.uidview;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.reader.reapdf.edi.R;

public final class FragmentCallback implements RewardAdListener {
    public final VideoView videoView;

    public FragmentCallback(VideoView videoView) {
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
        // With VideoView's loadState, index 2 is "Loaded" and index 0 is "Load". This replaces the
        // "Loading" text that onClick set when the load began.
        VideoView.access$100(videoView, R.id.tv_message, videoView.loadState[2]);
        VideoView.access$300(videoView, videoView.mbtn_load, videoView.loadState[0]);
        videoView.mbtn_show.setEnabled(true);
    }

    @Override
    public final void onAdFailed(final TPAdError tpAdError) {
        final VideoView videoView = this.videoView;
        VideoView.access$300(videoView, videoView.mbtn_load, videoView.loadState[0]);
        // Index 3 of loadState is "LoadFailed". The show button keeps its earlier state.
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
        final VideoView videoView = this.videoView;
        // The load button returns to "Load" before the message is built, so the user can request
        // another ad.
        VideoView.access$300(videoView, videoView.mbtn_load, videoView.loadState[0]);

        final StringBuilder sb = new StringBuilder();
        sb.append("onAdVideoError :errorCode :");
        sb.append(tpAdError.getErrorCode());
        sb.append(", errorMsg :");
        sb.append(tpAdError.getErrorMsg());
        final String string = sb.toString();

        // Example text for code 4 and message "io": "onAdVideoError :errorCode :4, errorMsg :io".
        VideoView.access$100(videoView, R.id.tv_message, string);
    }

    @Override
    public final void onAdReward(final TPAdInfo info) {
    }
}
