/*
 * Banner-ad listener whose callbacks match ActionListener's line for line. Close, load failure and
 * show failure hand the BannerView's load button back with loadState[0] and true. Close also
 * disables the show button. Load success enables the show button and sets the message to
 * loadState[2]. Click, impression and banner refresh do nothing.
 */
package com.tradplus.meditaiton.uidview;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.reader.reapdf.edi.R;

public final class ByteStringReader extends BannerAdListener {
    public final BannerView bannerView;

    public ByteStringReader(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public final void onAdClicked(TPAdInfo info) {
    }

    @Override
    public final void onAdImpression(TPAdInfo info) {
    }

    @Override
    public final void onBannerRefreshed() {
    }

    @Override
    public final void onAdClosed(final TPAdInfo tpAdInfo) {
        final BannerView bannerView = this.bannerView;
        bannerView.bindTextView(bannerView.mbtn_load, bannerView.loadState[0], true);
        // The show button goes off after a close. Within this class only onAdLoaded enables it
        // again.
        bannerView.mbtn_show.setEnabled(false);
        bannerView.bindTextView(R.id.tv_message, bannerView.loadState[0]);

    }

    @Override
    public final void onAdLoaded(final TPAdInfo tpAdInfo) {
        final BannerView bannerView = this.bannerView;
        bannerView.mbtn_show.setEnabled(true);
        // Only the message and show button change on load. The load button's label and enabled
        // state are not touched here.
        bannerView.bindTextView(R.id.tv_message, bannerView.loadState[2]);

    }

    @Override
    public final void onAdLoadFailed(final TPAdError tpAdError) {
        final BannerView bannerView = this.bannerView;
        bannerView.bindTextView(bannerView.mbtn_load, bannerView.loadState[0], true);
        // The message joins the code and the SDK text. Code 2 with "network" gives "onAdLoadFailed
        // :errorCode :2, errorMsg :network".
        final StringBuilder sb = new StringBuilder();
        sb.append("onAdLoadFailed :errorCode :");
        sb.append(tpAdError.getErrorCode());
        sb.append(", errorMsg :");
        sb.append(tpAdError.getErrorMsg());
        final String string = sb.toString();
        bannerView.bindTextView(R.id.tv_message, string);

    }

    @Override
    public final void onAdShowFailed(final TPAdError tpAdError, final TPAdInfo tpAdInfo) {
        final BannerView bannerView = this.bannerView;
        // A show failure resets only the load button. The message still holds whatever the last
        // event wrote.
        bannerView.bindTextView(bannerView.mbtn_load, bannerView.loadState[0], true);

    }
}
