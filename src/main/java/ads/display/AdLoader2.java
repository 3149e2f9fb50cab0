package ads.display;

import app.ads.AdConfig2;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Cortatio;

import app.lifecycle.coroutines.DisposableAction;
import app.lifecycle.coroutines.SuspendValueHolder;

/**
 * Declares the ad operations a loader offers for an AdConfig2 placement. It can create native,
 * interstitial, rewarded and banner ads as DisposableAction handles, show ads in a FrameLayout, a
 * splash container or as a banner, and run two readiness checks. load is the only method with a
 * body, so every implementation must supply the rest.
 */
public interface AdLoader2 {
    /**
     * The show methods return nothing and report through the listeners passed in, while the create
     * methods hand back a DisposableAction.
     */
    void showInFrame(ComponentActivity activity, AdConfig2 config, FrameLayout container,
                     DisposableAction nativeOrBannerListener, SuspendValueHolder paidListener,
                     DisposableAction dismissListener);

    /**
     * load reaches this with index 0, so an implementation must accept 0 as a valid index.
     */
    DisposableAction createNative(AdConfig2 config, int index, int columnKey,
                                  SuspendValueHolder paidListener);

    DisposableAction createInterstitial(AdConfig2 config, int index, SuspendValueHolder listener);

    boolean isReady(AdConfig2 config);

    DisposableAction createRewarded(AdConfig2 config, int index, SuspendValueHolder listener);

    DisposableAction createBanner(Context context, AdConfig2 config, SuspendValueHolder listener);

    void showNativeInLayout(LifecycleOwner lifecycleOwner, AdConfig2 config, FrameLayout container,
                            SuspendValueHolder listener);

    void showSplash(LifecycleOwner lifecycleOwner, AdConfig2 config, Cortatio container,
                    SuspendValueHolder paidListener);

    void showBanner(ComponentActivity activity, AdConfig2 config, DisposableAction loadListener,
                    SuspendValueHolder paidListener, DisposableAction dismissListener);

    boolean isLoaded(AdConfig2 config);

    /** Loads the placement's native ad for a slot (as AdManager.loadBanner does), under the name AppodullActivity calls. */
    default DisposableAction load(AdConfig2 config, int columnKey, SuspendValueHolder listener) {
        // Passes columnKey and the listener through unchanged, and fixes only the index.
        return createNative(config, 0, columnKey, listener);
    }
}
