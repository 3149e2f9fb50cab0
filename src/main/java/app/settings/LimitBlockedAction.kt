package app.settings

import app.ads.AdType
import app.events.EventLogger

/** Run when no network may serve [adType] because a daily limit is reached: reports which limits held. */
class LimitBlockedAction(
    private val adType: AdType,
    private val requestOk: Boolean,
    private val showOk: Boolean,
    private val loadFailOk: Boolean,
    private val clickOk: Boolean,
) : () -> Unit {
    override fun invoke() {
        EventLogger.log(
            "ad_limit_blocked",
            Pair("ad_type", adType.key),
            Pair("request", requestOk.toString()),
            Pair("show", showOk.toString()),
            Pair("load_fail", loadFailOk.toString()),
            Pair("click", clickOk.toString()),
        )
    }
}
