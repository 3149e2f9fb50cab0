/*
 * Forwards a string to a SuspendValueHolder. Mode 0 ignores the incoming message and dispatches a
 * decoded value instead.
 */
package app.ads

import app.lifecycle.coroutines.SuspendValueHolder
import StringDecoder.StringDecoder

class AdMessageCallback(
    val target: SuspendValueHolder,
    val mode: Int,
) : (String) -> Unit {
    override fun invoke(message: String) {
        when (mode) {
            0 -> target.dispatch(StringDecoder.decode(byteArrayOf()))
            else -> target.dispatch(message)
        }
    }
}
