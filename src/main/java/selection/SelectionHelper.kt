/*
 * Lets the rows of a RecyclerView be reordered by a long-press drag, through an ItemTouchHelper
 * built around this callback. attachTo binds the helper to a list. The mutable fields are read
 * again on every gesture, so they can be set or changed after the list is attached.
 */
package selection

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import documents.DocumentAdapter
import touch.DefaultTouchEffect

// Lets the user drag the rows of a list to reorder them: [mode] holds the drag directions (ItemTouchHelper flags),
// [callback] moves the items, [effect] marks the row while it is dragged.
class SelectionHelper : ItemTouchHelper.Callback() {
    /**
     * Passed as the drag flags of makeMovementFlags, with swipe flags always 0, so the default of
     * 0 allows no movement at all.
     */
    var mode = 0
    var callback: DocumentAdapter? = null
    var effect: DefaultTouchEffect? = null
    private val touchHelper = ItemTouchHelper(this)

    fun attachTo(recyclerView: RecyclerView) {
        touchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Dragging starts on a long press only while a callback is set and reports dragEnabled.
     */
    override fun isLongPressDragEnabled(): Boolean = callback?.dragEnabled == true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(mode, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // Without a callback the move is refused, so the row stays where it was.
        val adapter = callback ?: return false
        adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    /**
     * Swiping cannot start because the swipe flags are always 0.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Only the start of a drag gets the effect; the idle and swipe states go to super alone.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            effect?.onDragStart(viewHolder)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        effect?.onDragEnd(viewHolder)
    }
}
