/*
 * Builds an ImageTitleBinding from a root view by checking four children in order, recording each
 * id before its lookup so the final throw names the first one missing.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.helpers.BindingHelpers
import app.ui.binding.ImageTitleBinding
import StringDecoder.StringDecoder
import app.views.ViewLookup
import com.reader.reapdf.edi.R

/**
 * Binds [ImageTitleBinding] to an inflated layout. Every listed view must be present;
 * otherwise a [NullPointerException] names the missing view's resource.
 */
object ImageTitleBinder : (View) -> ImageTitleBinding {
    override fun invoke(v: View): ImageTitleBinding {
        var id = R.id.holipl
        val titleText = BindingHelpers.findChildViewChecked(byteArrayOf(29, 84), v, v, R.id.holipl) as TextView?
        if (titleText != null) {
            id = R.id.inhcat
            // The inhcat image, like the tubion text checked below, must exist but is not stored
            // in the binding.
            if (ViewLookup.findChildViewById(R.id.inhcat, v) as ImageView? != null) {
                id = R.id.projajo
                // The divider is kept as a plain View, so any view type is accepted under projajo.
                val divider = ViewLookup.findChildViewById(R.id.projajo, v)
                if (divider != null) {
                    id = R.id.tubion
                    if (ViewLookup.findChildViewById(R.id.tubion, v) as TextView? != null) {
                        return ImageTitleBinding(v as FrameLayout, titleText, divider)
                    }
                }
            }
        }
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + v.resources.getResourceName(id))
    }
}
