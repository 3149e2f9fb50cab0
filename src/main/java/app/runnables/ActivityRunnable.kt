/*
 * Shows a one-time tip over the first row of the merge list and then stores a flag.
 */
package app.runnables

import StringDecoder.StringDecoder
import android.graphics.RectF
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.AnchoredDialog
import app.restart.PrefsStore
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.ToxiccisActivity

/** Shows the merge list's one-time tip anchored at its first row, then remembers that it was shown. */
class ActivityRunnable(private val activity: ToxiccisActivity, private val kind: Int) : Runnable {
    override fun run() {
        val list = activity.binding.itemList
        // When there is no linear layout manager or the first row is not laid out yet, nothing is
        // shown and the flag is left unchanged.
        val manager = list.layoutManager as? LinearLayoutManager ?: return
        val firstView = manager.findViewByPosition(0) ?: return
        // Converts the row's top to the coordinates of the list's parent, then subtracts the
        // footer bar's status bar space height.
        val top = firstView.top.toFloat() + list.top - activity.binding.footerBar.statusBarSpaceHeight
        val rect = RectF(firstView.left.toFloat(), top, firstView.right.toFloat(), firstView.height + top)
        val dialog = AnchoredDialog()
        dialog.arguments = bundleOf(StringDecoder.decode(byteArrayOf()) to rect)
        dialog.show(activity.supportFragmentManager)
        PrefsStore.writeValue(StringDecoder.decode(byteArrayOf()), false)
    }
}
