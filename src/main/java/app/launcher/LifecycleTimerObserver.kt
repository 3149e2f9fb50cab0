package app.launcher

import androidx.lifecycle.UW3Ww_2
import androidx.lifecycle.wWwwU_2
import StringDecoder.StringDecoder

class LifecycleTimerObserver(@JvmField val timer: TelemetryReporter) : wWwwU_2 {

    override fun vvwvv(owner: UW3Ww_2) {
        timer.lastEventTime = 0L
        timer.logEvent(StringDecoder.decode(byteArrayOf()))
    }

    override fun wWwvv(owner: UW3Ww_2) {
        timer.lastEventTime = System.currentTimeMillis()
        System.nanoTime()
        // Reading the lazy values forces their initialization
        (timer.countLazy.value as Number).toLong()
        (timer.scoreLazy.value as Number).toDouble()
    }
}
