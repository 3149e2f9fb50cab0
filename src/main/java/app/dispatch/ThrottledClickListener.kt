/*
 * Click listener whose action picks one of two behaviours: 0 shows an InfoDialog wired to
 * FragmentDialogCallback, any other value calls FileBrowserFragment.requestStorageAccess. In both
 * branches a click is ignored unless more than 500 ms have passed since the last accepted click.
 */
package app.dispatch

import android.view.View
import app.dialog.InfoDialog
import kotlin.math.abs

class ThrottledClickListener(
    val fragment: FileBrowserFragment,
    val action: Int
) : View.OnClickListener {
    /**
     * Kept per listener instance and starting at 0, so the first click always passes.
     */
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        when(action){
            0 -> {
                val currentTime = System.currentTimeMillis()
                // With lastClickTime at 10000, a click at 10400 is ignored and one at 10600
                // passes; abs also lets a clock set back by over 500 ms pass.
                if (abs(currentTime - lastClickTime) > 500) {
                    val dialog = InfoDialog().apply {
                        callback = FragmentDialogCallback(fragment, 0)
                    }
                    dialog.show(fragment.childFragmentManager)
                    // Updated only after show returns, so a failed show does not start the 500 ms
                    // window.
                    lastClickTime = System.currentTimeMillis()
                }
            }
            else -> {
                val currentTime = System.currentTimeMillis()
                if (abs(currentTime - lastClickTime) > 500) {
                    FileBrowserFragment.requestStorageAccess(fragment)
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

    }
}
