/*
 * Wraps a content adapter in a ConcatAdapter. The RecyclerView gets the concatenation,
 * Controller.register appends adapters after the content, and reset removes the adapters listed in
 * items. register does not record into items, so an adapter that reset should remove must also be
 * added there.
 */
package app.adapter2

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list's own adapter followed by extra adapters (such as a footer row): [adapter] is what
 * the RecyclerView gets, [items] the extra adapters now added after the content.
 */
class ItemAdapterHolder(content: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
    /**
     * The content is the first child adapter, and the only one until register is called.
     */
    private val concat = ConcatAdapter(content)

    @JvmField
    val adapter: RecyclerView.Adapter<*> = concat

    @JvmField
    val controller = Controller(concat)

    @JvmField
    val items: MutableList<RecyclerView.Adapter<out RecyclerView.ViewHolder>> = ArrayList()

    /** Removes every extra adapter. */
    fun reset() {
        for (extra in items) {
            concat.removeAdapter(extra)
        }
        // The list is cleared only after the loop, because removing entries while iterating over
        // it would throw.
        items.clear()
    }

    /** Adds adapters after the content. */
    class Controller(private val concat: ConcatAdapter) {
        /** Adds [extra] after the content; false when it was already there. */
        fun register(extra: RecyclerView.Adapter<out RecyclerView.ViewHolder>): Boolean = concat.addAdapter(extra)
    }
}
