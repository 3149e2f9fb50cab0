/*
 * Every ProducerScope member is delegated to the wrapped scope, and the callback names are mapped
 * onto it: results become non-suspending trySend calls, finish closes the channel with the given
 * cause, and wvvWU returns the bridge itself.
 */
package flow

import app.coroutines.scope.LoadScope
import channel.AdCallback
import kotlinx.coroutines.channels.ProducerScope
import wvWvW.vWWvU_2

/** Lets the Java load coroutines send into the producer scope of a callback flow under the names they use. */
internal class ChannelBridge(private val scope: ProducerScope<Any?>) :
    AdCallback, LoadScope, vWWvU_2, ProducerScope<Any?> by scope {

    override fun onResult(value: Any?) {
        scope.trySend(value)
    }

    override fun finish(cause: Throwable?) {
        scope.close(cause)
    }

    override fun vUUw3(value: Any?): Any? = scope.trySend(value)

    override val wvvWU: vWWvU_2
        get() = this
}
