/*
 * Delegate that copies each new value's label into titleText for index 0 and into subtitleText
 * otherwise. Reassigning the same instance, compared by identity, changes nothing.
 */
package app.dialog

import kotlin.properties.ObservableProperty as ObservableDelegate
import app.translation.ValueKind
import app.reflect.PropertyRef

class TextFieldObserver(initialValue: ValueKind,val binding: InputDialog,val index: Int) : ObservableDelegate<ValueKind>(initialValue) {
    override fun afterChange(property: PropertyRef, oldValue: ValueKind, newValue: ValueKind) {
        when(index)
        {
            0-> if (oldValue !== newValue) binding.binding.titleText.text = newValue.label
            else ->if (oldValue !== newValue) binding.binding.subtitleText.text = newValue.label
        }

    }
}
