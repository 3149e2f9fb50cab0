/*
 * Deferred action that shows a banner through the template loader in a container held only weakly.
 * Because the reference is weak, a pending action does not keep the view alive.
 */
package app.ads2;

import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import ads.session.AdSession2;
import androidx.lifecycle.LifecycleOwner;
import app.ads.AdConfig2;
import app.lifecycle.coroutines.SuspendValueHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashLayoutAction implements Function0 {
    /**
     * Weak reference to a FrameLayout; the cast in invoke fails if it holds any other type.
     */
    public final WeakReference containerRef;
    public final TemplateBannerLoader templateBannerLoader;
    public final LifecycleOwner lifecycleHost;
    public final AdConfig2 adConfig;
    public final AdSession2 session;
    public final SuspendValueHolder valueHolder;

    public SplashLayoutAction(WeakReference weakReference, TemplateBannerLoader templateBannerLoader, LifecycleOwner lifecycleHost, AdConfig2 adConfig2, AdSession2 adSession2, SuspendValueHolder suspendValueHolder) {
        this.containerRef = weakReference;
        this.templateBannerLoader = templateBannerLoader;
        this.lifecycleHost = lifecycleHost;
        this.adConfig = adConfig2;
        this.session = adSession2;
        this.valueHolder = suspendValueHolder;
    }

    @Override
    public final Object invoke() {
        FrameLayout frameLayout = (FrameLayout) this.containerRef.get();
        // If the container has already been collected, the action does nothing and still returns
        // Unit, so a late call after the view is gone is simply skipped.
        if (frameLayout != null) {
            this.templateBannerLoader.showBanner(this.lifecycleHost, this.adConfig, this.session, frameLayout, this.valueHolder);
        }
        return Unit.INSTANCE;
    }
}
