/*
 * Wraps a content adapter in a ConcatAdapter so that extra sections can be appended and later
 * dropped while the content stays.
 */
package app.ui2

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter followed by extra adapters, shown as one list through [adapter]. [adapters] are the extra
 * adapters added through [controller]; [clearAdapters] takes them all out again.
 */
class FrameAdapter(contentAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
    val controller = ConcatAdapter(contentAdapter)
    val adapters = ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()

    /** The adapter the RecyclerView shows. */
    val adapter: ConcatAdapter
        get() = controller

    fun clearAdapters() {
        // Only adapters listed in adapters are removed; one added to controller but not listed
        // stays, and the content adapter is never removed.
        adapters.forEach { controller.removeAdapter(it) }
        adapters.clear()
    }
}
