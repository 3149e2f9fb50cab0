/*
 * launchInScope passes its owner and block unchanged to RequestGuard.run and returns that call's
 * result.
 */
package coroutines

import androidx.lifecycle.LifecycleOwner
import app.lifecycle.coroutines.RequestGuard

/** Runs a step once its owner is resumed, under the name the banner callback uses. */
object LifecycleLaunch {
    @JvmStatic
    fun launchInScope(owner: LifecycleOwner, block: () -> Any?) = RequestGuard.run(owner, block)
}
