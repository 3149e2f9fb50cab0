// Stand-in for the TradPlus SDK's cross-promotion (CrossPro) network (the SDK is not rebuilt): hands the show events of a cross-promotion ad to its listener.
package com.tradplus.crosspro.manager;

import com.tradplus.crosspro.network.base.CPError;

public class CPAdMessager {
    /** The show events of a cross-promotion ad. */
    public interface OnEventListener {
        void onShow();

        void onClick();

        void onClose();

        void onReward();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoShowFailed(CPError error);
    }
}
