package ads.reward;

import com.tradplus.crosspro.manager.CPAdMessager;
import com.tradplus.crosspro.network.base.CPError;
import com.tradplus.crosspro.network.rewardvideo.CPRewardVideoAd;

/**
 * <h1>Listener for Reward Video Ad Events</h1>
 *
 * <p>This class attaches to a {@link CPRewardVideoAd} instance and forwards the ad callbacks
 * to its {@code cpRewardVideoAdListener}.</p>
 *
 * <p>Key responsibilities:</p>
 * <ul>
 *     <li>Handle user interactions including close, click, and reward actions.</li>
 *     <li>Handle video playback lifecycle events: start, end, and playback failures.</li>
 *     <li>Notify the ad is shown.</li>
 * </ul>
 *
 * <p>All callbacks are forwarded only if the corresponding listener is registered in {@link CPRewardVideoAd}.</p>
 */
public final class RewardEventListener implements CPAdMessager.OnEventListener {

    /** Reference to the parent reward video ad instance. */
    public final CPRewardVideoAd rewardVideoAd;

    /**
     * Called when the user closes the reward ad.
     * Forwards to {@code onInterstitialDismissed()}.
     */
    @Override
    public void onClose() {
        // The listener field is read on every callback, not captured at construction. A listener
        // set or cleared later is therefore honoured, and events arriving while it is null are
        // dropped.
        if (rewardVideoAd.cpRewardVideoAdListener != null) {
            rewardVideoAd.cpRewardVideoAdListener.onInterstitialDismissed();
        }
    }

    /**
     * Called when the user clicks on the ad.
     * Forwards to {@code onInterstitialClicked()}.
     */
    @Override
    public void onClick() {
        if (rewardVideoAd.cpRewardVideoAdListener != null) {
            // Click, close and show reuse the listener's interstitial callbacks. Only reward, play
            // start, play end and show failure have video-specific names.
            rewardVideoAd.cpRewardVideoAdListener.onInterstitialClicked();
        }
    }

    /**
     * Called when the reward ad video starts playing.
     * Forwards to {@code onVideoAdPlayStart()}.
     */
    @Override
    public void onVideoPlayStart() {
        if (rewardVideoAd.cpRewardVideoAdListener != null) {
            rewardVideoAd.cpRewardVideoAdListener.onVideoAdPlayStart();
        }
    }

    /**
     * Called when the reward ad video finishes playing.
     * Forwards to {@code onVideoAdPlayEnd()}.
     */
    @Override
    public void onVideoPlayEnd() {
        if (rewardVideoAd.cpRewardVideoAdListener != null) {
            rewardVideoAd.cpRewardVideoAdListener.onVideoAdPlayEnd();
        }
    }

    /**
     * Called when the reward ad video fails to play.
     *
     * @param tradPlusError The error object representing why playback failed.
     */
    @Override
    public void onVideoShowFailed(CPError tradPlusError) {
        if (rewardVideoAd.cpRewardVideoAdListener != null) {
            // The CPError is passed through unchanged, unlike load failures, which are converted
            // through CPErrorUtil first.
            rewardVideoAd.cpRewardVideoAdListener.onVideoShowFailed(tradPlusError);
        }
    }

    /**
     * Called when the reward ad is successfully shown.
     * Forwards to {@code onInterstitialShown()}.
     */
    @Override
    public void onShow() {
        if (rewardVideoAd.cpRewardVideoAdListener != null) {
            rewardVideoAd.cpRewardVideoAdListener.onInterstitialShown();
        }
    }

    /**
     * Called when the user earns the reward.
     * Forwards to {@code onRewarded()}.
     */
    @Override
    public void onReward() {
        if (rewardVideoAd.cpRewardVideoAdListener != null) {
            // This class enforces no order between onRewarded and onVideoAdPlayEnd. Each is
            // forwarded as soon as it arrives.
            rewardVideoAd.cpRewardVideoAdListener.onRewarded();
        }
    }

    /**
     * Constructs a new listener for the given reward video ad.
     *
     * @param rewardVideoAd The {@link CPRewardVideoAd} instance to attach this listener to.
     */
    public RewardEventListener(CPRewardVideoAd rewardVideoAd) {
        // Each instance is bound to one ad, and the binding is final.
        this.rewardVideoAd = rewardVideoAd;
    }
}
