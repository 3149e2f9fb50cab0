/*
 * Starts SdkInitializer.initialize in a new IO coroutine scope; invoke returns at once and does
 * not wait for it.
 */
package tasks

import ads.display.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Work deferred until the consent flow is settled: then the ad SDKs are started (kind 3). */
class DeferredTask(private val kind: Int) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.IO).launch {
            with(SdkInitializer) { initialize() }
        }
    }
}
