/*
 * Startup runs in a fixed order. AdSettings.app is set first so later code can reach the
 * application. Then the two activity trackers are registered. Then the settings fetch starts on
 * the main scope.
 */
package dordano.autheuak.sinnar.scourrig

import android.app.Application
import app.adapter.BindingFunction
import app.settings.DelayedRunner
import app.settings.SettingsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import settings.AdSettings

/** The application: makes itself reachable through [AdSettings], tracks the activities and fetches the settings. */
class Acutiver : Application() {
    override fun onCreate() {
        super.onCreate()
        AdSettings.app = this
        registerActivityLifecycleCallbacks(app.lifecycle.ActivityTracker())
        registerActivityLifecycleCallbacks(app.restart.ActivityTracker())
        // DelayedRunner is cast to a suspend block; MainScope runs it on the main thread.
        val fetch = MainScope().launch(block = DelayedRunner(2, null) as suspend CoroutineScope.() -> Unit)
        // The job is kept in SettingsLoader.pendingRequest so other code can reach the running
        // fetch.
        SettingsLoader.pendingRequest = fetch
        // invokeOnCompletion fires once the job ends for any reason, including failure or
        // cancellation.
        fetch.invokeOnCompletion(BindingFunction(14)::invoke)
    }
}
