/*
 * Base RecyclerView adapter that keeps the item list and places the RecyclerView callbacks behind
 * final overrides. Subclasses supply only the create and bind hooks, which receive the item
 * already looked up. Click listeners are wired once per holder, when it is created, so a listener
 * set later reaches only holders created after it. The context comes from the attached
 * RecyclerView, then from a host given through attach; with neither, reading it throws. Every
 * change to the items swaps in a new list instead of changing the one held.
 */
package app.adapter2

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base list adapter: holds the items, creates and binds view holders through the two hooks that
 * subclasses write, and reports clicks on an item, or on a child view of an item, to the
 * listeners set on it.
 */
abstract class ItemAdapter2(items: List<Any?> = emptyList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The items shown, in order. Setting it does not redraw; [refresh] or [submitList] do. */
    @set:JvmName("replaceItems")
    var items: List<Any?> = items

    /** The items, under the name some callers read them by. */
    val query: List<Any?>
        get() = items

    /** Called when an item is clicked. */
    var onItemClickListener: OnItemClickListener? = null

    /** Called when a child view of an item is clicked, keyed by the child view's id. */
    var onItemChildClickListeners: SparseArray<OnItemChildClickListener>? = null

    /**
     * Set by onAttachedToRecyclerView and cleared by onDetachedFromRecyclerView; null while the
     * adapter is not on a list.
     */
    private var recyclerView: RecyclerView? = null

    /** The screen showing the list, kept by [attach]. */
    private var host: Context? = null

    /** The context of the RecyclerView the adapter is attached to (else of the screen given to [attach]). */
    val context: Context
        get() = recyclerView?.context ?: host ?: requireRecyclerView().context

    /** Keeps the screen that shows the list; the list screens call this under the names below. */
    fun attach(host: Context) {
        this.host = host
    }

    fun attachTo(host: Context) = attach(host)
    fun setHost(host: Context) = attach(host)
    fun bindHost(host: Context) = attach(host)
    fun bindActivity(host: Context) = attach(host)
    fun setListener(host: Context) = attach(host)

    /**
     * Throws when called before the adapter is attached or after it is detached.
     */
    fun requireRecyclerView(): RecyclerView =
        recyclerView ?: throw IllegalStateException("The adapter is not attached to a RecyclerView")

    protected abstract fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder

    protected abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?)

    /** Binds with update payloads; by default a full bind. */
    protected open fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?,
        payloads: List<Any>,
    ) {
        onBindViewHolder(holder, position, item)
    }

    /** How many items of [items] are shown. */
    protected open fun getItemCount(items: List<Any?>): Int = items.size

    /**
     * Final so that counting goes through the list-taking overload, which subclasses may override
     * to show more or fewer rows than there are items.
     */
    final override fun getItemCount(): Int = getItemCount(items)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = onCreateViewHolder(parent.context, parent, viewType)
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(ItemClickListener(holder, this, 0))
        }
        onItemChildClickListeners?.let { listeners ->
            for (i in 0 until listeners.size()) {
                // A child id that is missing from this row's layout gives null and is skipped;
                // each child gets its own listener object with kind 1, while the item view's
                // listener has kind 0.
                holder.itemView.findViewById<android.view.View>(listeners.keyAt(i))
                    ?.setOnClickListener(ItemClickListener(holder, this, 1))
            }
        }
        return holder
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull turns a position past the end into a null item instead of an exception.
        onBindViewHolder(holder, position, items.getOrNull(position))
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so it goes to the three-argument hook.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, items.getOrNull(position))
        } else {
            onBindViewHolder(holder, position, items.getOrNull(position), payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /** Keeps [list] (none: no items) as the items. */
    fun setItems(list: List<Any?>?) {
        // Null means no items; unlike submitList, nothing is redrawn here.
        items = list ?: emptyList<Any?>()
    }

    /** Shows [list] in place of the current items. */
    fun submitList(list: List<Any?>?) {
        setItems(list)
        // notifyDataSetChanged rebinds every row and drops item animations.
        notifyDataSetChanged()
    }

    fun submitItems(list: List<Any?>?) = submitList(list)

    /** Redraws every item. */
    fun refresh() = notifyDataSetChanged()

    /** Removes the item at [position]. */
    fun onStartLoading(position: Int) {
        // A position outside the list is ignored instead of throwing.
        if (position !in items.indices) return
        // Copies the items into a new list before removing, so the list the caller handed in is
        // never changed.
        items = items.toMutableList().also { it.removeAt(position) }
        notifyItemRemoved(position)
        // When the removed item was not the last one, the rows after it move up and are rebound so
        // they show their new positions. For example, removing position 2 of 5 leaves 4 items and
        // rebinds positions 2 and 3.
        if (position != items.size) {
            notifyItemRangeChanged(position, items.size - position)
        }
    }

    /** The same as [onStartLoading], under the name its callers use. */
    fun removeItem(position: Int) = onStartLoading(position)
}
