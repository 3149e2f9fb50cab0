/*
 * Builds an ErrorStateBinding from an inflated root view by looking up three children in turn,
 * then passing the root, cast to FrameLayout, with the second and third. The first lookup, through
 * ViewChecks.findChild, is only a presence check. At the first missing view it throws a
 * NullPointerException naming that view's resource.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import StringDecoder.StringDecoder
import app.ui.binding.ErrorStateBinding
import app.views.ViewLookup
import app.viewutil.ViewChecks
import com.reader.reapdf.edi.R

object LayoutBinderFunction : Function1<View, ErrorStateBinding> {
    override fun invoke(view: View): ErrorStateBinding {
        val encoded = byteArrayOf(29, 84)
        // Id of the view reported when a lookup fails
        var missedId = R.id.bowonall
        // missedId moves forward before each lookup. If bowonall and holipl are found but mencurat
        // is not, the message names mencurat.
        if (ViewChecks.findChild(encoded, view, view, R.id.bowonall) as TextView? != null) {
            missedId = R.id.holipl
            val mholipl = ViewLookup.findById(R.id.holipl, view) as TextView?
            if (mholipl != null) {
                missedId = R.id.mencurat
                val mmencurat = ViewLookup.findById(R.id.mencurat, view) as TextView?
                if (mmencurat != null) {
                    return ErrorStateBinding(
                        view as FrameLayout,
                        mholipl,
                        mmencurat
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missedId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
}
