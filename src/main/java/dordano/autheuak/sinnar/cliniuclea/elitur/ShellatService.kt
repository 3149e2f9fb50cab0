/*
 * The job is set from outside. onAppResumed cancels it and forgets it.
 */
package dordano.autheuak.sinnar.cliniuclea.elitur

import kotlinx.coroutines.Job

/**
 * The background work that runs while the app is away ([activeJob]; BindingFunction case 26 clears it when it
 * ends). Once one of the app's screens is resumed it is no longer needed and is cancelled.
 */
object ShellatService {
    @JvmStatic
    var activeJob: Job? = null

    @JvmStatic
    fun onAppResumed() {
        // Cancelled with no cause; a null job means nothing is running.
        activeJob?.cancel(null)
        // Clearing the reference makes a second call do nothing.
        activeJob = null
    }
}
