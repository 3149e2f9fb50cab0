package app.settings

import app.ads.AdType
import app.events.EventLogger
import StringDecoder.StringDecoder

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
            StringDecoder.decode(byteArrayOf()),
            Pair(StringDecoder.decode(byteArrayOf()), adType.key),
            Pair(StringDecoder.decode(byteArrayOf()), requestOk.toString()),
            Pair(StringDecoder.decode(byteArrayOf()), showOk.toString()),
            Pair(StringDecoder.decode(byteArrayOf()), loadFailOk.toString()),
            Pair(StringDecoder.decode(byteArrayOf()), clickOk.toString()),
        )
    }
}
