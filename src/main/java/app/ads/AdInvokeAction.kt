/*
 * When enabled, reports the ad config for revenue tracking. Then, if the config is active and both
 * the lifecycle owner and the view are still reachable, it schedules an ActionHandler0 (mode 2)
 * bound to that owner's lifecycle.
 */
package app.ads

import ads.revenue.report.AdRevenueReporter
import androidx.lifecycle.LifecycleOwner
import app.adapter.ActionHandler0
import app.lifecycle.coroutines.RequestGuard
import java.lang.ref.WeakReference
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Cortatio

class AdInvokeAction(
    val enabled: Boolean,
    val state: AdConfig2,
    val contextRef: WeakReference<LifecycleOwner>,
    val viewRef: WeakReference<Cortatio>,
) : () -> Unit {

    override fun invoke() {
        if (!enabled) return

        // Tracking runs before the weak references are read, so it is reported even when the
        // activity or view has already been collected.
        AdRevenueReporter.track(state)

        val activity = contextRef.get() ?: return
        val view = viewRef.get() ?: return

        if (state.isActive) {
            // The handler gets new weak references, so the scheduled work does not keep the
            // activity or view alive.
            val weakActivity = WeakReference(activity)
            val weakView = WeakReference(view)
            RequestGuard.runInLifecycle(
                activity,
                ActionHandler0(
                    2,
                    weakActivity,
                    weakView,
                    state,
                )
            )
        }
    }
}
