/*
 * Handles each flow emission by the kind fixed at construction: kind 0 copies session fields from
 * the emitted value into the target session, kind 1 forwards the value to a channel on the target,
 * and any other kind runs a notification action on the main thread.
 */
package ads.display

import ads.session.AdSession2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.launch.NotificationChannelAction
import app.launch.PopupScheduler
import app.launch.RemoteViewBuilder
import StringDecoder.StringDecoder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import w3vwU.vvwwU_2
import wvWvW.vWWvU_2

// file: AdEventCollector
/**
 * Collector whose handling of emitted values is selected by [kind].
 */
class AdEventCollector(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Both casts throw ClassCastException unless the emitted value and the target are
                // AdSession2 instances.
                val source = value as AdSession2
                val dest = target as AdSession2
                dest.payload = source.payload
                dest.sceneInfo = source.sceneInfo
                dest.extra = source.extra
            }
            1 -> {
                // null values are forwarded as the placeholder marker
                (target as vWWvU_2).wvvWU.send(value ?: vvwwU_2.vvwvv)
            }
            else -> {
                // The nullable cast skips a null emission silently, but a non-null value of
                // another type still throws.
                val item = value as RemoteViewBuilder?
                if (item != null) {
                    StringDecoder.decode(byteArrayOf())
                    val scheduler = target as PopupScheduler
                    val tag: String = scheduler.tag
                    item.config
                    // emit suspends here until the action finishes on Dispatchers.Main, so the
                    // upstream producer waits for it.
                    @Suppress("UNCHECKED_CAST")
                    withContext(Dispatchers.Main, NotificationChannelAction(item, item.config, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }

}
