/*
 * Native-ad listener that carries load, close and failure events onto a NativeView's buttons and
 * message area. It stores the view given to its constructor and works through that view's
 * package-visible buttons, loadState array and bindTextView overloads. Load failure, show failure
 * and close all hand the load button back with loadState[0] and true. Close also disables the show
 * button, and a successful load enables it.
 */
package com.tradplus.meditaiton.uidview;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.reader.reapdf.edi.R;

public final class AdCallbackWrapper extends NativeAdListener {
    public final NativeView nativeView;

    public AdCallbackWrapper(NativeView nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public final void onAdClicked(TPAdInfo info) {
    }

    @Override
    public final void onAdImpression(TPAdInfo info) {
    }

    @Override
    public final void onAdClosed(final TPAdInfo tpAdInfo) {
        final NativeView nativeView = this.nativeView;
        nativeView.bindTextView(nativeView.mbtn_load, nativeView.loadState[0], true);
        // Disabling show after a close means only the next onAdLoaded in this class makes the show
        // button usable again.
        nativeView.mbtn_show.setEnabled(false);
        nativeView.bindTextView(R.id.tv_message, nativeView.loadState[0]);
    }

    @Override
    public final void onAdLoaded(final TPAdInfo tpAdInfo, final TPBaseAd tpBaseAd) {
        // The loaded TPBaseAd argument is not passed to the view. Only the button state and the
        // message change.
        final NativeView nativeView = this.nativeView;
        nativeView.mbtn_show.setEnabled(true);
        nativeView.bindTextView(R.id.tv_message, nativeView.loadState[2]);
    }

    @Override
    public final void onAdLoadFailed(final TPAdError tpAdError) {
        final NativeView nativeView = this.nativeView;
        nativeView.bindTextView(nativeView.mbtn_load, nativeView.loadState[0], true);
        // Example message for error code 3 with text "no fill": "onAdLoadFailed :errorCode :3,
        // errorMsg :no fill".
        final StringBuilder sb = new StringBuilder();
        sb.append("onAdLoadFailed :errorCode :");
        sb.append(tpAdError.getErrorCode());
        sb.append(", errorMsg :");
        sb.append(tpAdError.getErrorMsg());
        final String string = sb.toString();
        int tv_message = R.id.tv_message;
        nativeView.bindTextView(tv_message, string);
    }

    @Override
    public final void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
        final NativeView nativeView = this.nativeView;
        // Only the load button is reset here. The show button and the message are left unchanged.
        nativeView.bindTextView(nativeView.mbtn_load, nativeView.loadState[0], true);

    }
}
