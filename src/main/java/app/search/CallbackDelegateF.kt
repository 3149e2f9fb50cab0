/*
 * One class serves two search-screen callbacks, chosen by kind. Any kind other than 0 redraws the
 * rows through the adapter's refresh.
 */
package app.search

import app.files.DownloadedFile
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity

/**
 * The search screen's callbacks; [kind] picks one. 0: new search results arrived, show them.
 * 1: a file of the results was renamed, redraw the rows.
 */
class CallbackDelegateF(
    @JvmField val activity: AuditflawActivity,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            // A null result becomes an empty list, so the adapter then shows no rows.
            0 -> activity.getAdapter().submitList((value as List<DownloadedFile>?).orEmpty())
            else -> activity.getAdapter().refresh()
        }
    }
}
