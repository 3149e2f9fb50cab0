package app.adapter2

import androidx.recyclerview.widget.RecyclerView

/**
 * `ItemAdapter2` that always holds exactly one item.
 */
abstract class ItemAdapter : ItemAdapter2() {
    /**
     * Both bind methods pass their item argument to bindItem, not this value.
     */
    @JvmField
    val defaultItem: Any? = null

    /**
     * Always reports a single item, whatever list is given.
     *
     * @param items the adapter's items
     * @return 1
     */
    final override fun getItemCount(items: List<Any?>): Int {
        return 1
    }

    /**
     * Insertions are refused, so the adapter keeps exactly one item.
     */
    fun addItem(position: Int) {
        throw RuntimeException("Please use setItem()")
    }

    /**
     * Binds the single item, ignoring the payloads.
     *
     * @param holder   ViewHolder for the item
     * @param position position of the item
     * @param item     the item
     * @param payload  the update payloads
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payload: List<Any>) {
        // position and payload are ignored, so a payload update performs a full rebind.
        bindItem(holder, item)
    }

    /**
     * Binds the single item.
     *
     * @param holder   ViewHolder for the item
     * @param position position of the item
     * @param item     the item
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        bindItem(holder, item)
    }

    /**
     * Binds the holder to the adapter's item.
     *
     * @param holder ViewHolder for the item
     * @param item   the item
     */
    abstract fun bindItem(holder: RecyclerView.ViewHolder, item: Any?)
}
