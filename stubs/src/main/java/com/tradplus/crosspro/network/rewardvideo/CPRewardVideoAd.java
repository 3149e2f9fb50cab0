// Stand-in for the TradPlus SDK's cross-promotion (CrossPro) network (the SDK is not rebuilt): a cross-promotion rewarded video ad, with the ids it loads for and the listener told its events.
// The stand-in network never serves one.
package com.tradplus.crosspro.network.rewardvideo;

import android.content.Context;

import com.tradplus.crosspro.network.base.CPError;

public class CPRewardVideoAd {
    private final Context context;
    public final String campaignId;
    public final String adSourceId;
    public String mAdId;
    public CPRewardVideoAdListener cpRewardVideoAdListener;

    public CPRewardVideoAd(Context context, String campaignId, String adSourceId) {
        this.context = context;
        this.campaignId = campaignId;
        this.adSourceId = adSourceId;
    }

    public Context getContext() {
        return context;
    }

    /** The events of a cross-promotion rewarded video ad. */
    public interface CPRewardVideoAdListener {
        void onInterstitialLoaded();

        void onInterstitialFailed(Object error);

        void onInterstitialShown();

        void onInterstitialClicked();

        void onInterstitialDismissed();

        void onVideoAdPlayStart();

        void onVideoAdPlayEnd();

        void onVideoShowFailed(CPError error);

        void onRewarded();
    }
}
