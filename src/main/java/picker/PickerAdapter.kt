/*
 * Selection lives on the items. selectedItems rescans the list on each call, skips entries that
 * are not PickerItems and keeps list order.
 */
package picker

import android.content.Context
import app.adapter2.ItemAdapter2

/** A list of [PickerItem]s of which a few can be selected. */
abstract class PickerAdapter : ItemAdapter2() {
    /** Told the number of selected entries when it changes. */
    var onSelectionChanged: ((Int) -> Any?)? = null

    fun selectedItems(): List<PickerItem> = items.filterIsInstance<PickerItem>().filter { it.selected }

    fun hostContext(): Context = context
}
