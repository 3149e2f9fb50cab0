/*
 * One listener class serves three buttons, chosen by kind at construction; any kind other than 0
 * or 1 toggles the whole selection through the screen's adapter.
 */
package gallery

import android.view.View
import app.gallery.HostActivityAction
import dordano.autheuak.sinnar.ficklurtai.galledock.StatehurlActivity

// Clicks of the multi-select screen: 0 closes it, 1 deletes the selected files, 2 selects or clears all.
class ScreenClickListener(
    @JvmField val activity: StatehurlActivity,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> HostActivityAction(activity, 2).invoke()
            else -> activity.getAdapter().toggleSelectAll()
        }
    }
}
