/*
 * Renames parts of ActionListener: pageLimit reads and writes edgeSize, attachToRecyclerView calls
 * attachTo, and spacing is a plain field.
 */
package helpers

import androidx.recyclerview.widget.RecyclerView
import selection.ActionListener

// The drag-to-select helper of the page pickers (selection.ActionListener) under the names the long-image screen
// uses: [pageLimit] is the edge size, [spacing] the grid spacing it was set up with.
class PageSnapHelper : ActionListener() {
    var pageLimit: Int
        get() = edgeSize
        set(value) {
            edgeSize = value
        }

    var spacing: Any? = null

    fun attachToRecyclerView(recyclerView: RecyclerView) = attachTo(recyclerView)
}
