/*
 * One class serves two posted steps, chosen by kind. The casts follow the kind.
 */
package dispatch

import android.app.Application
import recreate.LifecycleCheckCallbacks

/**
 * The two steps posted around a recreation through the activity thread: 19 gives the lifecycle check the activity's
 * token, 20 unregisters the check from the application.
 */
class DispatchRunnable(
    private val first: Any,
    private val second: Any?,
    private val unused: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Any kind other than 19 takes the unregister branch; arguments of the wrong type
            // throw ClassCastException.
            19 -> (first as LifecycleCheckCallbacks).currentlyRecreatingToken = second
            else -> (first as Application).unregisterActivityLifecycleCallbacks(second as LifecycleCheckCallbacks)
        }
    }
}
