/*
 * Returns a new EditText made from the inflater's context; it is not added to any parent.
 */
package app.collect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

/** Builds the input view of a confirm dialog. */
class InputBindingFactory {
    fun create(inflater: LayoutInflater, parent: ViewGroup?): View = EditText(inflater.context)
}
