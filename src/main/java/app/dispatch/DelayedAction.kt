/*
 * Runs the launch screen's next step. It waits 500 ms first when the telemetry reporter says the
 * start-up window is still open, and otherwise runs the step at once.
 */
package app.dispatch

import ads.ui.Scheduler
import app.launcher.TelemetryReporter
import app.ui.binding.ProgressConstraintBinding
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity

/**
 * The block that ResumedDelayedShowCoroutine runs once [activity] is resumed (kind 3): the launch screen's next
 * step (DeferredAction2 case 1), half a second later while the start-up window is still open, else at once.
 */
class DelayedAction(private val activity: EmpirevenuActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val next = DeferredAction2(activity, 1)
        // The window is checked when the block runs, not when it is built. The delayed step is
        // posted on the content frame, so it still runs on the main thread.
        if ((activity.lifecycleObserver.value as TelemetryReporter).isWithinWindow) {
            (activity.binding as ProgressConstraintBinding).contentFrame.postDelayed(Scheduler(next, 5), 500L)
        } else {
            next.invoke()
        }
    }
}
