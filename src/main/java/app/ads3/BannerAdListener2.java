/*
 * Listens to banner ad events from the Google Mobile Ads SDK for one ad session. Clicks and closes
 * are passed to AdRevenueReporter, and a close also resets the session. An impression runs an
 * ActionHandler0 inside the lifecycle of the owner held in the weak reference, so the loader,
 * session and ad config reach that handler only while an owner is still reachable.
 */
package app.ads3;

import com.google.android.gms.ads.AdListener;

import ads.revenue.report.AdRevenueReporter;
import ads.session.AdSession2;
import androidx.lifecycle.LifecycleOwner;
import app.ads.AdConfig2;
import app.adapter.ActionHandler0;
import StringDecoder.StringDecoder;
import app.lifecycle.coroutines.RequestGuard;

import java.lang.ref.WeakReference;

public final class BannerAdListener2 extends AdListener {
    public final BannerAdLoader bannerLoader;
    public final AdSession2 event;
    public final AdConfig2 adUnit;
    /**
     * Held weakly so the listener does not keep the LifecycleOwner alive; it may already be
     * cleared when an impression fires.
     */
    public final WeakReference contextRef;

    public BannerAdListener2(BannerAdLoader bannerLoader, AdSession2 event, AdConfig2 adUnit, WeakReference reference) {
        super();
        this.bannerLoader = bannerLoader;
        this.event = event;
        this.adUnit = adUnit;
        this.contextRef = reference;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        StringDecoder.decode(new byte[]{});
        BannerAdLoader loader = this.bannerLoader;
        loader.config.name();
        String sourceKind = loader.defaultSource.kind;
        AdSession2 session = this.event;
        AdConfig2 adUnit = this.adUnit;
        adUnit.name();
        String adKind = adUnit.type.kind;
        AdRevenueReporter.reportClick(session);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        StringDecoder.decode(new byte[]{});
        BannerAdLoader loader = this.bannerLoader;
        loader.config.name();
        String sourceKind = loader.defaultSource.kind;
        AdSession2 session = this.event;
        AdConfig2 adUnit = this.adUnit;
        adUnit.name();
        String adKind = adUnit.type.kind;
        AdRevenueReporter.reportClose(session);
        // The reset runs after reportClose, so the report still sees the session as it stood when
        // the ad closed.
        session.reset();
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        LifecycleOwner owner = (LifecycleOwner) this.contextRef.get();
        // If the owner has been collected, the impression is dropped and no handler runs.
        if (owner != null) {
            RequestGuard.runInLifecycle(owner, new ActionHandler0(6, bannerLoader, event, adUnit));
        }
    }
}
