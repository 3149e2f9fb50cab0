/*
 * Routes the reader search box's search action to runSearch and passes kind through unchanged.
 */
package search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity

// The PDF reader's search box: the keyboard's search action looks for the next hit (direction kind).
class EditorActionListener(
    @JvmField val activity: ExpanlinActivity,
    @JvmField val kind: Int,
) : TextView.OnEditorActionListener {
    /**
     * event may be null for soft keyboard actions, so only actionId is checked.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.runSearch(kind)
            return true
        }
        // Other actions fall through to TextView's default handling.
        return false
    }
}
