/*
 * A lifecycle observer that ignores every event but ON_DESTROY, and then disposes its action.
 */
package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.coroutines.DisposableAction

/** Runs [action] once, when the owner it observes is destroyed; [kind] 4 is that destroy hook. */
class ObserverAdapter(val action: DisposableAction, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing itself first means a later destroy event cannot dispose the action a second
            // time.
            source.lifecycle.removeObserver(this)
            action.dispose()
        }
    }
}
