/*
 * Routes the keyboard's search action on the search screen to the activity's performSearch.
 */
package search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity

// The search screen's keyboard action: search runs the query.
class EditorActionHandler(
    @JvmField val activity: AuditflawActivity,
    @JvmField val kind: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch()
            // Returning true consumes the action; any other action returns false and gets the
            // keyboard's default handling.
            return true
        }
        return false
    }
}
