package app.launcher

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.wWwwU_2
import StringDecoder.StringDecoder

class LifecycleTimerObserver(@JvmField val timer: TelemetryReporter) : wWwwU_2 {

    override fun vvwvv(owner: LifecycleOwner) {
        timer.lastEventTime = 0L
        timer.logEvent(StringDecoder.decode(byteArrayOf()))
    }

    override fun wWwvv(owner: LifecycleOwner) {
        timer.lastEventTime = System.currentTimeMillis()
        System.nanoTime()
        // Reading the lazy values forces their initialization
        (timer.countLazy.value as Number).toLong()
        (timer.scoreLazy.value as Number).toDouble()
    }
}
