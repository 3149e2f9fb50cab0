/*
 * Ties a TelemetryReporter to a lifecycle: pausing clears its lastEventTime and logs an event, and
 * resuming stamps the current wall-clock time and reads its two lazy values.
 */
package app.launcher

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import StringDecoder.StringDecoder

class LifecycleTimerObserver(@JvmField val timer: TelemetryReporter) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        timer.lastEventTime = 0L
        timer.logEvent(StringDecoder.decode(byteArrayOf()))
    }

    override fun onResume(owner: LifecycleOwner) {
        // Wall-clock milliseconds; onPause resets it to 0.
        timer.lastEventTime = System.currentTimeMillis()
        System.nanoTime()
        // Reading the lazy values forces their initialization
        (timer.countLazy.value as Number).toLong()
        (timer.scoreLazy.value as Number).toDouble()
    }
}
