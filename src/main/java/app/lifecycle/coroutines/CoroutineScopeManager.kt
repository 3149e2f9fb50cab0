/*
 * Ties work to an owner's lifecycle, so it is cancelled once that lifecycle is destroyed.
 */
package app.lifecycle.coroutines

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches work in a lifecycle owner's scope. */
object CoroutineScopeManager {
    /** Runs [action] in [owner]'s lifecycle scope; a failure is logged, not thrown on. */
    @JvmStatic
    fun launchSafelyInLifecycleScope(owner: LifecycleOwner, action: () -> Any?): Job =
        owner.lifecycleScope.launch {
            // runCatching also catches CancellationException, so cancellation inside action is
            // printed, not rethrown.
            runCatching { action() }.onFailure { it.printStackTrace() }
        }
}
