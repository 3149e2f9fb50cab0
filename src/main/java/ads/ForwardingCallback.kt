/*
 * A one-argument callback that passes whatever it receives, null included, to the holder's
 * dispatch.
 */
package ads

import app.lifecycle.coroutines.SuspendValueHolder

/** Hands an ad's result on to [holder] (the first value it gets wins). */
class ForwardingCallback(private val holder: SuspendValueHolder, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = holder.dispatch(result)
}
