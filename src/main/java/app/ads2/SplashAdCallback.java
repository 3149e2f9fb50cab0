/*
 * Listener for a shown splash ad that forwards each event to the revenue reporter with the
 * session. Close and show failure also reset the session and then notify the status handler.
 * Impression tracks revenue and notifies the handler but leaves the session as it is, and click
 * only reports. Each callback first calls the superclass method, then reads the controller and
 * config names before reporting.
 */
package app.ads2;

import ads.revenue.report.AdRevenueReporter;
import ads.session.AdSession2;
import app.ads.AdConfig2;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.splash.SplashAdListener;

public final class SplashAdCallback extends SplashAdListener {
    /**
     * Provides the revenue tracking used on impression and the error wrapping used on show
     * failure.
     */
    public final BannerLoader splashController;
    public final AdSession2 session;
    public final AdConfig2 adSource;
    public final LoadStatusHandler listener;

    public SplashAdCallback(BannerLoader splashController, AdSession2 adConfig, AdConfig2 adSource, LoadStatusHandler callback) {
        this.splashController = splashController;
        this.session = adConfig;
        this.adSource = adSource;
        this.listener = callback;
    }

    @Override
    public final void onAdClicked(TPAdInfo tpAdInfo) {
        super.onAdClicked(tpAdInfo);
        StringDecoder.StringDecoder.decode(new byte[]{});
        this.splashController.config.name();
        String unitId = this.splashController.defaultSource.name();
        String label = this.adSource.type.getLabel();
        AdRevenueReporter.reportClick(this.session);
    }

    @Override
    public final void onAdClosed(TPAdInfo tpAdInfo) {
        super.onAdClosed(tpAdInfo);
        StringDecoder.StringDecoder.decode(new byte[]{});
        this.splashController.config.name();
        String unitId = this.splashController.defaultSource.name();
        String label = this.adSource.type.getLabel();
        AdRevenueReporter.reportClose(this.session);
        // The close is reported before the reset, so the report is made from the session as it
        // stood while shown.
        this.session.reset();
        String decoded = StringDecoder.StringDecoder.decode(new byte[]{});
        // The handler is called only after the session has been reset.
        this.listener.invoke(decoded);
    }

    @Override
    public final void onAdImpression(TPAdInfo tpAdInfo) {
        super.onAdImpression(tpAdInfo);
        StringDecoder.StringDecoder.decode(new byte[]{});
        this.splashController.config.name();
        String unitId = this.splashController.defaultSource.name();
        String label = this.adSource.type.getLabel();
        AdRevenueReporter.reportImpression(this.session);
        // Revenue tracking receives the ad info for this impression and runs after the impression
        // report.
        this.splashController.trackRevenue(this.session, tpAdInfo);
        String decoded = StringDecoder.StringDecoder.decode(new byte[]{});
        this.listener.invoke(decoded);
    }

    @Override
    public final void onAdShowFailed(TPAdInfo tpAdInfo, TPAdError tpAdError) {
        super.onAdShowFailed(tpAdInfo, tpAdError);
        StringDecoder.StringDecoder.decode(new byte[]{});
        this.splashController.config.name();
        String unitId = this.splashController.defaultSource.name();
        String label = this.adSource.type.getLabel();
        // The error is stored on the session before reporting so the show-failure report can carry
        // it, and the reset comes only after that report.
        this.session.setSceneInfo(this.splashController.wrapError(tpAdError));
        AdRevenueReporter.reportShowFailed(this.session);
        this.session.reset();
        String decoded = StringDecoder.StringDecoder.decode(new byte[]{});
        this.listener.invoke(decoded);
    }
}
