/*
 * Adapts the core OnInitializationListener to the SDK's OnSdkInitializationListener, forwarding
 * success and failure and passing the failure's AdsError on unchanged.
 */
package app.sdk.adapter;

import com.brinerix.sdk.listener.OnSdkInitializationListener;

import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.core.listener.OnInitializationListener;

public final class InitializationListenerAdapter implements OnInitializationListener {

    /**
     * May be null. Both callbacks then do nothing, so initialization results are dropped without
     * throwing.
     */
    public final OnSdkInitializationListener sdkListener;

    public InitializationListenerAdapter(OnSdkInitializationListener sdkListener) {
        this.sdkListener = sdkListener;
    }

    @Override
    public final void onInitializeSuccess() {
        OnSdkInitializationListener listener = this.sdkListener;
        if (listener != null) {
            listener.onInitializeSuccess();
        }
    }

    @Override
    public final void onInitializeFailed(AdsError error) {
        OnSdkInitializationListener listener = this.sdkListener;
        if (listener != null) {
            listener.onInitializeFailed(error);
        }
    }
}
