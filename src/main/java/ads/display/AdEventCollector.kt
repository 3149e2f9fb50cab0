package ads.display

import ads.request.Partitioner2
import app.launch.NotificationChannelAction
import app.launch.PopupScheduler
import app.launch.RemoteViewBuilder
import StringDecoder.StringDecoder
import w3UUU.vUUvU_2
import w3UUW.wWUvW_2
import w3vwU.vvwwU_2
import wvWvW.vWWvU_2
import wvw3W.wvvWU

// file: AdEventCollector
/**
 * Collector whose handling of emitted values is selected by [kind].
 */
class AdEventCollector(@JvmField val target: Any?, @JvmField val kind: Int) : vUUvU_2 {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val source = value as Partitioner2
                val dest = target as Partitioner2
                dest.result = source.result
                dest.resultInfo = source.resultInfo
                dest.resultExtra = source.resultExtra
            }
            1 -> {
                // null values are forwarded as the placeholder marker
                (target as vWWvU_2).wvvWU.wWwwU(value ?: vvwwU_2.vvwvv)
            }
            else -> {
                val item = value as RemoteViewBuilder?
                if (item != null) {
                    StringDecoder.decode(byteArrayOf())
                    val scheduler = target as PopupScheduler
                    val tag: String = scheduler.tag
                    item.content
                    wvvWU(wWUvW_2.wWwvv, NotificationChannelAction(item, scheduler, null))
                }
            }
        }
    }

}
