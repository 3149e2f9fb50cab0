package ads.reward;

import com.tradplus.ads.base.common.TPDataManager;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.base.event.TPPushCenter;
import com.tradplus.ads.network.CPErrorUtil;
import com.tradplus.ads.pushcenter.event.EventSendMessageUtil;
import com.tradplus.ads.pushcenter.event.request.EventLoadEndRequest;
import com.tradplus.ads.pushcenter.event.utils.EventPushMessageUtils;
import com.tradplus.ads.pushcenter.utils.RequestUtils;
import com.tradplus.crosspro.manager.CPAdConfigController;
import com.tradplus.crosspro.manager.CPAdManager;
import com.tradplus.crosspro.network.rewardvideo.CPRewardVideoAd;

/**
 * <h1>Listener for reward ad configuration</h1>
 *
 * <p>This listener handles the configuration result for {@link CPRewardVideoAd}.
 * It is invoked when the CP ad configuration is fetched successfully or fails, and
 * starts the actual ad loading stage.</p>
 *
 * <p>Key responsibilities:
 * <ul>
 *     <li>Handle errors during configuration fetch and report them to the reward ad's listener.</li>
 *     <li>Initiate the loading of the reward ad once configuration is available.</li>
 * </ul>
 */
public final class RewardConfigListener implements CPAdConfigController.OnConfigListener {

    public final CPRewardVideoAd rewardVideoAd;

    public RewardConfigListener(CPRewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    /**
     * Called when CP ad configuration fails to load.
     *
     * <p>Sends OpenAPIStart, LoadStart, and LoadEnd events and reports the failure
     * to the reward ad's listener.</p>
     *
     * @param errorCode   Numeric error code from the SDK.
     * @param tradplusError Error message.
     */
    @Override
    public void onError(final int errorCode, final String tradplusError) {
        // Without a registered listener, a config failure is neither reported nor recorded as
        // events.
        if (rewardVideoAd.cpRewardVideoAdListener != null) {
            // The events are sent in a fixed order: OpenAPIStart, then LoadAdNetworkStart, then
            // LoadEnd. This keeps the recorded sequence complete even though loading never starts.
            EventSendMessageUtil.getInstance().sendOpenAPIStart(rewardVideoAd.getContext(), "", rewardVideoAd.adSourceId, "");
            EventSendMessageUtil.getInstance().sendLoadAdNetworkStart(rewardVideoAd.getContext(), rewardVideoAd.campaignId, rewardVideoAd.adSourceId);
            EventLoadEndRequest loadEventLoadEndRequest = new EventLoadEndRequest(rewardVideoAd.getContext(), EventPushMessageUtils.EventPushStats.EV_LOAD_AD_END.getValue());
            loadEventLoadEndRequest.setCampaign_id(rewardVideoAd.campaignId);
            loadEventLoadEndRequest.setAsu_id(rewardVideoAd.adSourceId);
            loadEventLoadEndRequest.setError_code(TPError.parseErrorCode(errorCode));
            // The load time counts from when this request object was created a few lines above,
            // not from when the config fetch began.
            loadEventLoadEndRequest.setLoad_time(RequestUtils.getInstance()
                    .countRuntime(loadEventLoadEndRequest.getCreateTime()) + "");
            TPPushCenter.getInstance().saveCrossEvent(loadEventLoadEndRequest);
            // The listener is told of the failure only after the end event is saved.
            rewardVideoAd.cpRewardVideoAdListener.onInterstitialFailed(CPErrorUtil.getErrorCode(errorCode, tradplusError));
        }
    }

    /**
     * Called when CP ad configuration loads successfully.
     *
     * <p>Sets the ad ID, saves the ad source id, sends LoadStart event, and initiates
     * actual reward ad loading via {@link CPAdManager}.</p>
     */
    @Override
    public void onSuccess(String loadSource) {
        // Relies on a config for campaignId being available from CPAdManager, because the result
        // is used without a null check.
        rewardVideoAd.mAdId = CPAdManager.getInstance(rewardVideoAd.getContext()).getCpAdConfig(rewardVideoAd.campaignId).getAd_id();
        TPDataManager.getInstance().putIds(rewardVideoAd.adSourceId);
        EventSendMessageUtil.getInstance().sendLoadAdNetworkStart(rewardVideoAd.getContext(), rewardVideoAd.campaignId, rewardVideoAd.adSourceId);
        // The load result goes to RewardLoaderListener, which reaches this ad through this config
        // listener.
        CPAdManager.getInstance(rewardVideoAd.getContext()).load(rewardVideoAd.campaignId, new RewardLoaderListener(this), rewardVideoAd.adSourceId);
    }

}
