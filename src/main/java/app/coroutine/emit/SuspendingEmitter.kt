package app.coroutine.emit

import app.settings.SettingsLoader as BindingInflaterHolder
import app.settings.TripleCounts
import app.api.ResponseData
import app.events.EventLogger
import app.lifecycle.coroutines.RequestGuard
import app.lifecycle.coroutines.ViewUtils
import app.startup.AppStart
import StringDecoder.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import flowcontrol.CollectionAbortedException as vvwvv_2

/**
 * Collector whose behaviour depends on [mode]:
 *  - 0: reads counts from a response, reports them and emits them (or null) downstream.
 *  - 1: stops collection at the first value that matches a predicate and stores it.
 *  - other: runs an action on each value, then emits the value downstream.
 */
class SuspendingEmitter : FlowCollector<Any?> {
    val mode: Int
    val target: Any
    val argument: Any

    /**
     * @param downstream The next collector in the chain
     * @param argument Extra value used by the selected mode
     * @param mode The behaviour to use
     */
    constructor(
        downstream: FlowCollector<Any?>,
        argument: Any,
        mode: Int
    ) {
        this.mode = mode
        target = downstream
        this.argument = argument
    }

    /**
     * @param predicate Tested against each value
     * @param result Receives the first value that matches
     */
    constructor(
        predicate: suspend (Any?) -> Boolean,
        result: Ref.ObjectRef<Any?>
    ) {
        mode = 1
        target = predicate
        argument = result
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val responseData = value as ResponseData
                val counts: TripleCounts?
                if (BindingInflaterHolder.getSettings().batchLimit == 1) {
                    if (!responseData.isSuccess) {
                        throw responseData.toApiException()
                    }
                    val data = responseData.data as TripleCounts? ?: throw responseData.toApiException()
                    val durationSeconds =
                        (System.currentTimeMillis() - AppStart.startTimeMillis) / 1000
                    // decoded value is not used
                    StringDecoder.decode(byteArrayOf())
                    counts = data
                    ViewUtils.update(counts)
                    if (!(argument as String).isBlank()) {
                        val key = StringDecoder.decode(byteArrayOf())
                        val params = arrayOf<Pair<String, Any?>>(
                            StringDecoder.decode(byteArrayOf()) to counts.first.toString(),
                            StringDecoder.decode(byteArrayOf()) to counts.second.toString(),
                            StringDecoder.decode(byteArrayOf()) to durationSeconds.toString()
                        )
                        val guardKey = key + "log"
                        if (RequestGuard.checkDailyLimit(1, 0, guardKey).first as Boolean) {
                            RequestGuard.recordDailyUse(guardKey)
                            EventLogger.logEvent(key, *params)
                        }
                    }
                } else {
                    // decoded values are not used
                    StringDecoder.decode(byteArrayOf())
                    StringDecoder.decode(byteArrayOf())
                    counts = null
                }
                (target as FlowCollector<Any?>).emit(counts)
            }

            1 -> {
                val predicate = target as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (argument as Ref.ObjectRef<Any?>).element = value
                    throw vvwvv_2(this)
                }
            }

            else -> {
                val downstream = target as FlowCollector<Any?>
                val action = argument as suspend (Any?) -> Any?
                action(value)
                downstream.emit(value)
            }
        }
    }
}
