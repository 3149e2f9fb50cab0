/*
 * Builds a popup menu on each click, with one item per ValueKind in an exclusive-check group. Each
 * item's id is the entry's index, so a pick maps back by index.
 */
package app.dialog

import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.translation.ValueKind

/**
 * Opens the list of languages under the clicked view, [current] checked; the one picked goes to [onPicked]
 * and the dialog translates again.
 */
class PickerClickListener(
    private val current: () -> Any?,
    private val onPicked: (Any) -> Unit,
    private val dialog: InputDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Read once per click; only the entry equal to it is checked.
        val selected = current()
        val popup = PopupMenu(v.context, v)
        ValueKind.entries.forEachIndexed { index, kind ->
            popup.menu.add(0, index, index, kind.label).isChecked = kind == selected
        }
        popup.menu.setGroupCheckable(0, true, true)
        // onPicked runs before process, so the new choice is in place when translating again.
        // Returning true consumes the click.
        popup.setOnMenuItemClickListener { item ->
            onPicked(ValueKind.entries[item.itemId])
            dialog.process()
            true
        }
        popup.show()
    }
}
