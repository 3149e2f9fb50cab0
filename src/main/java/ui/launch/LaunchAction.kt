/*
 * Runs as a no-argument function whose kind picks the path. Kind 0 logs an event. It then either
 * opens AscntarActivity at once or, if at least a minute has passed since ForegroundTracker's last
 * shown time, shows a ConfirmSheet. Any other kind loads an ad for the held fragment's activity.
 */
package ui.launch

import android.content.Context
import android.content.Intent
import app.adapter.TaskDispatcher
import app.ads.AdConfig2
import app.ads.AdManager
import bundles.BundleBuilder
import app.restart.ForegroundTracker
import app.dialog.ConfirmSheet
import app.events.EventLogger
import StringDecoder.StringDecoder
import kotlin.math.abs
import dordano.autheuak.sinnar.ficklurtai.enroburs.triggckl.AscntarActivity

class LaunchAction(
    val holder: FragmentHolder,
    val context: Context,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val event = StringDecoder.decode(byteArrayOf())
                EventLogger.logEvent(event)
                // abs counts a gap in either direction; a gap of 30,000 ms leads to the direct
                // launch.
                val elapsed = abs(System.currentTimeMillis() - ForegroundTracker.lastShownTime.get())
                // Đã quá 1 phút kể từ lần trước: hỏi xác nhận trước khi tiếp tục
                if (elapsed >= 60_000) {
                    val callback = ConfirmSheet()
                    // The action set as onConfirm is kind 1, which takes the else branch and loads
                    // an ad.
                    callback.onConfirm = LaunchAction(holder, context, 1)
                    val fm = holder.fragment.childFragmentManager
                    callback.show(fm)
                } else {
                    val pairs = arrayOf<Pair<String, Any?>>()
                    val intent = Intent(context, AscntarActivity::class.java)
                    val bundle = BundleBuilder.build(*pairs)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            else -> {
                // requireActivity throws IllegalStateException if the fragment is not attached.
                val activity = holder.fragment.requireActivity()
                AdManager.loadAdWithActivity(activity, AdConfig2.DEFAULT, TaskDispatcher(holder, context))
            }
        }
    }
}
