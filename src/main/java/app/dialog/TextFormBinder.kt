/*
 * Builds a TextInputRowBinding from a root view by looking up five children in order, each behind
 * the null check of the previous one. id is updated before every lookup, so the closing throw
 * names the first view that was not found.
 */
package app.dialog

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.helpers.BindingHelpers
import app.ui.binding.TextInputRowBinding
import StringDecoder.StringDecoder
import app.views.ViewLookup
import com.reader.reapdf.edi.R

/**
 * Binds [TextInputRowBinding] to an inflated layout. Every listed view must be present;
 * otherwise a [NullPointerException] names the missing view's resource.
 */
object TextFormBinder : (View) -> TextInputRowBinding {
    override fun invoke(v: View): TextInputRowBinding {
        var id = R.id.bowonall
        // The bowonall text must be present but is not kept in the binding.
        if (BindingHelpers.findChildViewChecked(byteArrayOf(29, 84), v, v, R.id.bowonall) as TextView? != null) {
            id = R.id.holipl
            val label = ViewLookup.findChildViewById(R.id.holipl, v) as TextView?
            if (label != null) {
                id = R.id.indstee
                val sublabel = ViewLookup.findChildViewById(R.id.indstee, v) as TextView?
                if (sublabel != null) {
                    id = R.id.mencurat
                    val title = ViewLookup.findChildViewById(R.id.mencurat, v) as TextView?
                    if (title != null) {
                        id = R.id.statio
                        // statio is the only field typed as EditText. A view of another type under
                        // that id fails this cast with ClassCastException rather than reaching the
                        // throw.
                        val value = ViewLookup.findChildViewById(R.id.statio, v) as EditText?
                        if (value != null) {
                            return TextInputRowBinding(v as FrameLayout, label, sublabel, title, value)
                        }
                    }
                }
            }
        }
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + v.resources.getResourceName(id))
    }
}
