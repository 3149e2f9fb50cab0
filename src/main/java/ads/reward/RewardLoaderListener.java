package ads.reward;

import com.tradplus.ads.network.CPErrorUtil;
import com.tradplus.crosspro.manager.resource.CPLoader;
import com.tradplus.crosspro.network.base.CPError;

/**
 * <h1>Listener for reward ad loading results</h1>
 *
 * <p>This listener handles the result of the reward ad loading process initiated
 * via {@link RewardConfigListener}. It forwards success and failure events to
 * the reward ad's listener.</p>
 *
 * <p>Key responsibilities:
 * <ul>
 *     <li>Notify successful ad loading via {@code onInterstitialLoaded()}.</li>
 *     <li>Notify failed ad loading via {@code onInterstitialFailed(...)}.</li>
 * </ul>
 */
public final class RewardLoaderListener implements CPLoader.CPLoaderListener {

    public final RewardConfigListener configListener;

    public RewardLoaderListener(RewardConfigListener configListener) {
        this.configListener = configListener;
    }

    /**
     * Called when the reward ad fails to load.
     * Forwards the failure to {@code onInterstitialFailed(...)}.
     *
     * @param cpError Error details from the SDK.
     */
    @Override
    public void onFailed(CPError cpError) {
        // The ad is reached through the config listener, so whichever listener is registered when
        // loading finishes gets the result. A null listener drops it.
        if (configListener.rewardVideoAd.cpRewardVideoAdListener != null) {
            // The CPError is converted with getTradPlusErrorCode, whereas config failures go
            // through getErrorCode with a raw code and message.
            configListener.rewardVideoAd.cpRewardVideoAdListener.onInterstitialFailed(CPErrorUtil.getTradPlusErrorCode(cpError));
        }
    }

    /**
     * Called when the reward ad is successfully loaded.
     * Forwards to {@code onInterstitialLoaded()}.
     */
    @Override
    public void onSuccess() {
        if (configListener.rewardVideoAd.cpRewardVideoAdListener != null) {
            configListener.rewardVideoAd.cpRewardVideoAdListener.onInterstitialLoaded();
        }
    }
}
