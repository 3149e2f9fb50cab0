/*
 * Interactive-ad listener that updates an InterActiveView as the SDK reports load success, load
 * failure and video errors. It holds only the view passed to its constructor. It reaches that view
 * through the static access$100, which takes a view id and text, and access$300, which takes a
 * button and text. Impression, click, close, video start and video end have empty bodies. On
 * success the message shows loadState[2], the load button shows loadState[0], and the show button
 * is enabled. Both failure paths put loadState[0] back on the load button.
 */
package com.tradplus.meditaiton.uidview;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interactive.InterActiveAdListener;
import com.reader.reapdf.edi.R;

public final class BannerLoadContinuation implements InterActiveAdListener {
    public final InterActiveView interActiveView;

    public BannerLoadContinuation(InterActiveView mInterActiveView) {
        this.interActiveView = mInterActiveView;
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
    public final void onAdLoaded(final TPAdInfo tpAdInfo) {
        final InterActiveView mInterActiveView = this.interActiveView;
        // The message is set first, then the load button label, then the show button is enabled.
        // Each step is independent of the others, so their order does not change the result.
        InterActiveView.access$100(mInterActiveView, R.id.tv_message, mInterActiveView.loadState[2]);
        InterActiveView.access$300(mInterActiveView, mInterActiveView.mbtn_load, mInterActiveView.loadState[0]);
        mInterActiveView.mbtn_show.setEnabled(true);
    }

    @Override
    public final void onAdFailed(final TPAdError tpAdError) {
        final InterActiveView mInterActiveView = this.interActiveView;
        InterActiveView.access$300(mInterActiveView, mInterActiveView.mbtn_load, mInterActiveView.loadState[0]);
        // A plain load failure shows the fixed entry loadState[3]. A video error instead shows the
        // SDK's code and message.
        InterActiveView.access$100(mInterActiveView, R.id.tv_message, mInterActiveView.loadState[3]);
    }

    @Override
    public final void onAdVideoStart(final TPAdInfo tpAdInfo) {
    }

    @Override
    public final void onAdVideoEnd(final TPAdInfo tpAdInfo) {
    }

    @Override
    public final void onAdVideoError(final TPAdInfo tpAdInfo, final TPAdError tpAdError) {
        final InterActiveView mInterActiveView = this.interActiveView;
        // The show button is not touched on a video error. If a load had enabled it, it stays
        // enabled.
        InterActiveView.access$300(mInterActiveView, mInterActiveView.mbtn_load, mInterActiveView.loadState[0]);
        final StringBuilder sb = new StringBuilder();
        // For code 5 and message "decode" the text becomes "onAdVideoError :errorCode :5, errorMsg
        // :decode".
        sb.append("onAdVideoError :errorCode :");
        sb.append(tpAdError.getErrorCode());
        sb.append(", errorMsg :");
        sb.append(tpAdError.getErrorMsg());
        final String string = sb.toString();
        InterActiveView.access$100(mInterActiveView, R.id.tv_message, string);

    }
}
