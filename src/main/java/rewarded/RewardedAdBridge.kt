/*
 * Open base that keeps the mediation callback; it stays null until assigned, so uses must
 * null-check it.
 */
package rewarded

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback

/** Holds the mediation callback that a rewarded ad's events are reported to. */
open class RewardedAdBridge {
    @JvmField
    var rewardedAdCallback: MediationRewardedAdCallback? = null
}
