/*
 * On a click, flips the flag of the page item at that position, redraws that row, and, if pageInfo
 * is set, reports the new count from getSelectedPages through it.
 */
package listeners

import android.view.View
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemClickListener
import app.pdf.ui.PageThumbAdapter
import app.pdf.ui.SuspendLambdaBase

/** Picks or unpicks the clicked page of [pages] and reports how many are picked. */
class ItemListener(private val pages: PageThumbAdapter, private val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: ItemAdapter2, view: View, position: Int) {
        // A position outside the list or a null item ends the click with nothing changed.
        val page = adapter.items.getOrNull(position) as SuspendLambdaBase? ?: return
        page.flag = !page.flag
        adapter.notifyItemChanged(position)
        pages.pageInfo?.invoke(pages.getSelectedPages().size)
    }
}
