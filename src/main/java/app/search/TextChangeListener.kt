/*
 * One click listener serves both search icons, chosen by kind. Any kind other than 0 clears the
 * query field.
 */
package app.search

import android.view.View
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity

// The search screen's icons: 0 runs the search, 1 clears the query.
class TextChangeListener(
    @JvmField val activity: AuditflawActivity,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.performSearch()
            else -> activity.binding.queryInput.setText("")
        }
    }
}
