/*
 * Both hooks receive the RecyclerView, so a module can keep it from attach until detach.
 */
package app.adaptermodule

import androidx.recyclerview.widget.RecyclerView

/** A part of an adapter that is told when the adapter is attached to, or detached from, its RecyclerView. */
interface AdapterModule {
    fun onAttachedToRecyclerView(recyclerView: RecyclerView)
    fun onDetachedFromRecyclerView(recyclerView: RecyclerView)
}
