/*
 * A no-argument callback that dispatches null into its SuspendValueHolder when invoked.
 */
package ads

import app.lifecycle.coroutines.SuspendValueHolder

/** The ad was closed: [holder] gets no result (null), unless it already got one. */
class ForwardingAction(private val holder: SuspendValueHolder, private val kind: Int) : () -> Unit {
    override fun invoke() = holder.dispatch(null)
}
