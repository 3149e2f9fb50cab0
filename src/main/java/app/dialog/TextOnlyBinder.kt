/*
 * Binds a layout with a FrameLayout root that must contain two text views. It returns a binding
 * over the root and holipl; bowonall is only checked for presence. The id is recorded before each
 * lookup, so a missing view is named in the thrown NullPointerException.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ui.AdsConfigBinding as TextOnlyBinding
import app.util.SharedHelpers
import StringDecoder.StringDecoder
import app.util.ViewFinder
import com.reader.reapdf.edi.R

internal object TextOnlyBinder : (View) -> TextOnlyBinding {

    override fun invoke(view: View): TextOnlyBinding {
        // id of the view being looked up, named in the error if it is missing
        var id = R.id.bowonall
        // The first lookup goes through SharedHelpers, like the other binders, and only needs to
        // be non-null.
        if (SharedHelpers.findChild(byteArrayOf(29, 84), view, view, R.id.bowonall) as TextView? != null) {
            id = R.id.holipl
            val holipl = ViewFinder.findChildViewById(R.id.holipl, view) as TextView?
            if (holipl != null) {
                // The root is cast to FrameLayout, so a root of another type throws
                // ClassCastException here.
                return TextOnlyBinding(view as FrameLayout, holipl)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
}
