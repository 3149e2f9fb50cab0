/*
 * Builds a TitleRowBinding from a root view by looking up three text children in order, recording
 * each id before its lookup so the final throw names the first missing one.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.helpers.BindingHelpers
import app.ui.binding.TitleRowBinding
import StringDecoder.StringDecoder
import app.views.ViewLookup
import com.reader.reapdf.edi.R

/**
 * Binds [TitleRowBinding] to an inflated layout. Every listed view must be present;
 * otherwise a [NullPointerException] names the missing view's resource.
 */
object TwoTextBinder : (View) -> TitleRowBinding {
    override fun invoke(v: View): TitleRowBinding {
        var id = R.id.bowonall
        // bowonall only has to exist; the binding keeps holipl and mencurat.
        if (BindingHelpers.findChildViewChecked(byteArrayOf(29, 84), v, v, R.id.bowonall) as TextView? != null) {
            id = R.id.holipl
            val title = ViewLookup.findChildViewById(R.id.holipl, v) as TextView?
            if (title != null) {
                id = R.id.mencurat
                val subtitle = ViewLookup.findChildViewById(R.id.mencurat, v) as TextView?
                if (subtitle != null) {
                    return TitleRowBinding(v as FrameLayout, title, subtitle)
                }
            }
        }
        // For example, if holipl is missing, id still holds holipl when this runs.
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + v.resources.getResourceName(id))
    }
}
