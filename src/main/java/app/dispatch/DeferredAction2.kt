/*
 * Runs one of three host-specific actions when invoked, selected by case. Case 0 shows a dialog
 * from a FileBrowserFragment, case 1 starts the next screen either directly or through an ad
 * provider in the host's lifecycle scope, and any other case lets an ExpanlinActivity follow the
 * sensor. host is cast in each branch, so it must match case or the cast throws.
 */
package app.dispatch

import android.content.pm.ActivityInfo
import app.ads.AdManager
import app.ads.AdConfig2 as AdSlot
import app.ads.ViewActionRunnable
import app.dialog.BeamditioDialog
import app.launcher.ActivityRouteLambda
import app.lifecycle.coroutines.CoroutineScopeManager
import app.lifecycle.coroutines.SuspendValueHolder
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity

class DeferredAction2(
    val host: Any,
    val case: Int
) : () -> Unit {
    override fun invoke() {
        when (case) {
            0 -> {
                val host = host as FileBrowserFragment
                val dialog = BeamditioDialog()
                dialog.dataSource = DismissDialogAction(dialog, host)
                // Shown through the child fragment manager, so the dialog belongs to the fragment
                // rather than to its activity.
                dialog.showSafely(host.childFragmentManager)
            }
            1 -> {
                val host = host as EmpirevenuActivity
                val nextScreen = host.resolveNextScreen()
                val contentFrame = host.binding.contentFrame
                val launchBlock = ActivityRouteLambda(host, 0)

                // A disabled screen skips every provider lookup and runs the launch block at once
                // with a null argument.
                if (!nextScreen.enabled) {
                    launchBlock.invoke(null)
                } else {
                    // The launch block is wrapped and bound to the host before the coroutine
                    // starts, and the runnable receives only this wrapper.
                    val guard = SuspendValueHolder(launchBlock)
                    guard.bind(host)
                    var provider = AdManager.findProviderBySource(nextScreen)
                    if (provider == null) {
                        // No provider for this slot: try its fallback slot, then the default provider
                        val fallbackSlot = when (nextScreen.ordinal) {
                            0 -> AdSlot.FIRST_FALLBACK
                            1 -> AdSlot.SECOND_FALLBACK
                            2 -> AdSlot.THIRD_FALLBACK
                            3 -> AdSlot.FOURTH_FALLBACK
                            4 -> AdSlot.FIFTH_FALLBACK
                            5 -> AdSlot.SIXTH_FALLBACK
                            else -> null
                        }
                        provider = fallbackSlot?.let { AdManager.findProviderBySource(it) }
                            ?: AdManager.defaultProvider()
                    }
                    CoroutineScopeManager.launchSafelyInLifecycleScope(
                        host,
                        ViewActionRunnable(nextScreen, provider, host, contentFrame, guard, 0)
                    )
                }
            }
            else -> {
                val ro = host as ExpanlinActivity
                ro.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
    }
}
