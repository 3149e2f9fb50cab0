/*
 * Contract for a per-type delegate: implementations create a holder from the parent's context and
 * fill it from an item that may be null; isForViewType is false unless overridden.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Creates and binds the rows of one item type of a multi-type list (app.handlers2.DispatchAdapter). */
interface ActionListener<T, VH : RecyclerView.ViewHolder> {
    /** True when a row of this type spans the whole width of a grid. */
    fun isForViewType(): Boolean = false

    fun createViewHolder(context: Context, parent: ViewGroup): VH

    fun bindViewHolder(holder: VH, item: T?)
}
