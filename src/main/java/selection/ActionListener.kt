/*
 * A RecyclerView touch listener that turns a long press into drag selection. attachTo installs a
 * GestureDetector whose long press sets dragging. Once dragging is set, onInterceptTouchEvent
 * claims the gesture, so moves arrive in onTouchEvent, which scrolls near the edges and calls
 * select. visited holds the positions already clicked in the current drag and is cleared when a
 * drag starts or ends.
 */
package selection

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2

// Drag to select in a grid of pages: a long press starts it, and every item the finger then moves onto is clicked
// once through [callback]'s item click listener (which toggles its selection) and reported to [onItemClick]. Near the
// top or bottom edge ([edgeSize] dp) the list scrolls on.
open class ActionListener : RecyclerView.SimpleOnItemTouchListener() {
    var edgeSize = 0
    var callback: ItemAdapter2? = null
    var onItemClick: ((View, Int) -> Unit)? = null

    private var recyclerView: RecyclerView? = null
    private var detector: GestureDetector? = null
    private var dragging = false
    private val visited = HashSet<Int>()

    fun attachTo(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                dragging = true
                visited.clear()
                select(e.x, e.y)
            }
        })
        recyclerView.addOnItemTouchListener(this)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector?.onTouchEvent(e)
        return dragging
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // The edge band in pixels; e.g. edgeSize 48 at density 2.0 gives 96, so a finger
                // with y below 96 scrolls up 96 px on each move event.
                val edge = edgeSize * rv.resources.displayMetrics.density
                if (e.y < edge) {
                    // Scrolls at least 1 pixel, so even with edgeSize 0 the list moves once the
                    // finger passes its top or bottom.
                    rv.scrollBy(0, -edge.toInt().coerceAtLeast(1))
                } else if (e.y > rv.height - edge) {
                    rv.scrollBy(0, edge.toInt().coerceAtLeast(1))
                }
                select(e.x, e.y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                visited.clear()
            }
        }
    }

    private fun select(x: Float, y: Float) {
        val rv = recyclerView ?: return
        val child = rv.findChildViewUnder(x, y) ?: return
        val position = rv.getChildAdapterPosition(child)
        // The position is marked visited before the callback check, so dragging back over an item
        // does not click it again.
        if (position == RecyclerView.NO_POSITION || !visited.add(position)) return
        val adapter = callback ?: return
        adapter.onItemClickListener?.onItemClick(adapter, child, position)
        onItemClick?.invoke(child, position)
    }
}
