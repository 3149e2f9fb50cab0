/*
 * Native-splash listener that reports each SDK event to the user as a short Toast built from the
 * SplashView's context. It also updates that view on two events. A close empties the view's ad
 * container. A successful load sets the message and load button from loadState and enables the
 * show button. The remaining callbacks only show their Toast, so a load failure here leaves the
 * load button and message as they were.
 */
package com.tradplus.meditaiton.uidview;

import android.widget.Toast;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.ads.open.nativead.NativeSplashAdListener;
import com.reader.reapdf.edi.R;

public final class BannerAdHandler extends NativeSplashAdListener {

    public final SplashView splashView;

    public BannerAdHandler(SplashView splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onAdClicked(final TPAdInfo tpAdInfo) {
        // Each Toast uses LENGTH_SHORT. Rapid events such as repeated countdown ticks therefore
        // queue one short Toast per call.
        Toast.makeText(this.splashView.context, "NativeAd onAdClicked", Toast.LENGTH_SHORT).show();

        JSON.toJSONString(tpAdInfo);

    }

    @Override
    public final void onAdClosed(final TPAdInfo tpAdInfo) {
        Toast.makeText(this.splashView.context, "NativeAd onAdClosed", Toast.LENGTH_SHORT).show();

        JSON.toJSONString(tpAdInfo);
        // Removing every child of adContainer takes the closed ad's views off screen. Anything
        // else placed in that container is cleared too.
        this.splashView.adContainer.removeAllViews();
    }

    @Override
    public final void onAdLoaded(final TPAdInfo tpAdInfo) {
        // The base listener's onAdLoaded runs first, before any Toast or view update.
        super.onAdLoaded(tpAdInfo);
        JSON.toJSONString(tpAdInfo);
        final SplashView mSplashView = this.splashView;
        final String tag = mSplashView.TAG;
        JSON.toJSONString(tpAdInfo);
        // The Toast names the ad unit. For a unit id "u1" it reads "Ad Loaded u1".
        Toast.makeText(mSplashView.context, "Ad Loaded " + tpAdInfo.tpAdUnitId, Toast.LENGTH_SHORT).show();
        // access$500 takes a view id and text, and access$700 takes a button and text. These two
        // calls set the message to loadState[2] and the load button label to loadState[0].
        SplashView.access$500(mSplashView, R.id.tv_message, mSplashView.loadState[2]);
        SplashView.access$700(mSplashView, mSplashView.mbtn_load, mSplashView.loadState[0]);
        mSplashView.mbtn_show.setEnabled(true);

    }

    @Override
    public final void onAdLoadFailed(final TPAdError tpAdError) {
        // Unlike the close and load paths, a load failure only shows a Toast. The load button
        // keeps whatever label and enabled state it had.
        Toast.makeText(this.splashView.context, "NativeAd onAdLoadFailed", Toast.LENGTH_SHORT).show();

        tpAdError.getErrorMsg();
    }

    @Override
    public final void onClickSkip(final TPAdInfo tpAdInfo) {
        Toast.makeText(this.splashView.context, "NativeAd onClickSkip", Toast.LENGTH_SHORT).show();

        JSON.toJSONString(tpAdInfo);
    }

    @Override
    public final void onShowSkip(final TPAdInfo tpAdInfo) {
        Toast.makeText(this.splashView.context, "NativeAd onShowSkip", Toast.LENGTH_SHORT).show();

        JSON.toJSONString(tpAdInfo);
    }

    @Override
    public final void onCountDown(final TPAdInfo tpAdInfo, final int n) {
        Toast.makeText(this.splashView.context, "NativeAd onCountDown", Toast.LENGTH_SHORT).show();

        JSON.toJSONString(tpAdInfo);
    }

    @Override
    public final void onAdImpression(final TPAdInfo tpAdInfo) {
        Toast.makeText(this.splashView.context, "NativeAd onAdImpression", Toast.LENGTH_SHORT).show();

        JSON.toJSONString(tpAdInfo);

    }
}
