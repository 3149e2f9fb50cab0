/*
 * Builds an InputRowBinding from a row's root view. It checks through SharedHelpers.resolveView
 * that the bowonall view exists, then finds four more children in order and wraps them together
 * with the root cast to FrameLayout. The first lookup that yields null stops the chain and throws
 * a NullPointerException naming that view's resource.
 */
package app.dialog

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import StringDecoder.StringDecoder
import app.ui.binding.InputRowBinding
import app.util.SharedHelpers
import views.ViewFinder
import com.reader.reapdf.edi.R

object DialogBindingFunction2 : (View) -> InputRowBinding {
    override fun invoke(view: View): InputRowBinding {
        // id of the view reported when a lookup fails
        var missingId = R.id.bowonall
        if ((SharedHelpers.resolveView(byteArrayOf(29, 84), view, view, R.id.bowonall) as TextView?) != null) {
            // Each id is stored before its lookup, so if holipl and indstee are found but mencurat
            // is not, the exception names mencurat.
            missingId = R.id.holipl
            val holipl = ViewFinder.findChildView(R.id.holipl, view) as TextView?
            if (holipl != null) {
                missingId = R.id.indstee
                val indstee = ViewFinder.findChildView(R.id.indstee, view) as TextView?
                if (indstee != null) {
                    missingId = R.id.mencurat
                    val mencurat = ViewFinder.findChildView(R.id.mencurat, view) as TextView?
                    if (mencurat != null) {
                        missingId = R.id.statio
                        val statio = ViewFinder.findChildView(R.id.statio, view) as EditText?
                        if (statio != null) {
                            return InputRowBinding(view as FrameLayout, holipl, indstee, mencurat, statio)
                        }
                    }
                }
            }
        }
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(missingId))
    }
}
