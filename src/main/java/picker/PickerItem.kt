/*
 * PickerAdapter.selectedItems reads this flag, and anyone holding the item can set it.
 */
package picker

/** An entry of a picker list that can be selected. */
interface PickerItem {
    var selected: Boolean
}
