// Stand-in for the TradPlus SDK's cross-promotion (CrossPro) network (the SDK is not rebuilt): downloads a campaign's resources and tells the listener the outcome.
package com.tradplus.crosspro.manager.resource;

import com.tradplus.crosspro.network.base.CPError;

public class CPLoader {
    /** Told whether a campaign's resources were loaded. */
    public interface CPLoaderListener {
        void onSuccess();

        void onFailed(CPError error);
    }
}
