/*
 * The delegate keeps one value per owner. Each write triggers a full redraw when the owner is an
 * adapter.
 */
package delegates

import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Holds a property's value for [owner]; when [owner] is a RecyclerView adapter, a new value redraws its items. */
class ViewBindingDelegate<T>(private val owner: Any) : ReadWriteProperty<Any, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read before it is set")

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        this.value = value
        (owner as? RecyclerView.Adapter<*>)?.notifyDataSetChanged()
    }
}
