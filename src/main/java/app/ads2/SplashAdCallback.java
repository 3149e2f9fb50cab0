package app.ads2;

import ads.revenue.report.AdLoggerHolder.AdRevenueReporter;
import ads.session.AdResultModels.AdSession2;
import app.ads.AdapterTypes.AdConfig2;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.splash.SplashAdListener;

public final class SplashAdCallback extends SplashAdListener {
    public final BannerLoader splashController;
    public final AdSession2 session;
    public final AdConfig2 adSource;
    public final ActionListener listener;

    public SplashAdCallback(BannerLoader splashController, AdSession2 adConfig, AdConfig2 adSource, ActionListener callback) {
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
        String unitId = this.splashController.defaultSource.unitId;
        String label = this.adSource.adType.label;
        AdRevenueReporter.reportClick(this.session);
    }

    @Override
    public final void onAdClosed(TPAdInfo tpAdInfo) {
        super.onAdClosed(tpAdInfo);
        StringDecoder.StringDecoder.decode(new byte[]{});
        this.splashController.config.name();
        String unitId = this.splashController.defaultSource.unitId;
        String label = this.adSource.adType.label;
        AdRevenueReporter.reportClose(this.session);
        this.session.reset();
        String decoded = StringDecoder.StringDecoder.decode(new byte[]{});
        this.listener.invoke(decoded);
    }

    @Override
    public final void onAdImpression(TPAdInfo tpAdInfo) {
        super.onAdImpression(tpAdInfo);
        StringDecoder.StringDecoder.decode(new byte[]{});
        this.splashController.config.name();
        String unitId = this.splashController.defaultSource.unitId;
        String label = this.adSource.adType.label;
        AdRevenueReporter.reportImpression(this.session);
        this.splashController.trackRevenue(this.session, tpAdInfo);
        String decoded = StringDecoder.StringDecoder.decode(new byte[]{});
        this.listener.invoke(decoded);
    }

    @Override
    public final void onAdShowFailed(TPAdInfo tpAdInfo, TPAdError tpAdError) {
        super.onAdShowFailed(tpAdInfo, tpAdError);
        StringDecoder.StringDecoder.decode(new byte[]{});
        this.splashController.config.name();
        String unitId = this.splashController.defaultSource.unitId;
        String label = this.adSource.adType.label;
        this.session.sceneInfo = this.splashController.wrapError(tpAdError);
        AdRevenueReporter.reportShowFailed(this.session);
        this.session.reset();
        String decoded = StringDecoder.StringDecoder.decode(new byte[]{});
        this.listener.invoke(decoded);
    }
}
