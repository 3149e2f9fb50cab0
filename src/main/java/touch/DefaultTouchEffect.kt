/*
 * Animates a dragged row's scale and alpha over 150 ms; onDragEnd brings both back to 1.
 */
package touch

import androidx.recyclerview.widget.RecyclerView

// How a dragged row looks: slightly enlarged and see-through while it is dragged.
class DefaultTouchEffect {
    fun onDragStart(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.animate().scaleX(1.05f).scaleY(1.05f).alpha(0.8f).setDuration(150L).start()
    }

    fun onDragEnd(viewHolder: RecyclerView.ViewHolder) {
        // A new animate() call on the same view cancels any start animation still running on these
        // properties.
        viewHolder.itemView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(150L).start()
    }
}
