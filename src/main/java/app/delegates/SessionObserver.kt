/*
 * A property delegate for an adapter's data; each assignment reaches afterChange, which redraws
 * every row.
 */
package app.delegates

import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** A property of an adapter that starts at [initialValue]; each change redraws the adapter's rows. */
class SessionObserver<T>(initialValue: T, private val adapter: RecyclerView.Adapter<*>) : ObservableProperty<T>(initialValue) {
    /**
     * ObservableProperty calls this on every set, so assigning an equal value still redraws the
     * whole list.
     */
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        adapter.notifyDataSetChanged()
    }
}
