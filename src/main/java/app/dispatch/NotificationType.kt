/*
 * Creates, on first use, one of two things: the file browser fragment's view model, scoped to that
 * fragment so it outlives configuration changes, or a holder that wraps its selection adapter.
 */
package app.dispatch

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapterHolder

/** Makes what [fragment] creates on first use; [kind] 0 its view model, 1 the holder of its list adapters. */
class NotificationType(val fragment: FileBrowserFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ViewModelProvider(fragment)[FileBrowserViewModel::class.java]
        else -> ItemAdapterHolder(fragment.selectionAdapter() as RecyclerView.Adapter<*>)
    }
}
