/*
 * Binds an edit form layout by checking nine required children in a fixed order. It builds an
 * EditFormBinding from the FrameLayout root and five of those children: three text views, an image
 * and an edit field. The adeqntu, bowonall, contlag and crediacad views are checked for presence
 * only. Each lookup first records its id in id, so the first null result skips all later lookups
 * and goes straight to the throw at the end, naming that view.
 */
package app.dialog

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.EditFormBinding
import app.util.SharedHelpers
import StringDecoder.StringDecoder
import app.util.ViewFinder
import com.reader.reapdf.edi.R

internal object DetailBinder : (View) -> EditFormBinding {

    override fun invoke(view: View): EditFormBinding {
        // id of the view being looked up, named in the error if it is missing
        var id = R.id.adeqntu
        // The first lookup goes through SharedHelpers rather than ViewFinder; only a non-null
        // result is required.
        if (SharedHelpers.findChild(byteArrayOf(29, 84), view, view, R.id.adeqntu) as TextView? != null) {
            id = R.id.bowonall
            if (ViewFinder.findChildViewById(R.id.bowonall, view) as TextView? != null) {
                id = R.id.contlag
                if (ViewFinder.findChildViewById(R.id.contlag, view) as LinearLayout? != null) {
                    id = R.id.crediacad
                    if (ViewFinder.findChildViewById(R.id.crediacad, view) as ConstraintLayout? != null) {
                        id = R.id.extroough
                        val extroough = ViewFinder.findChildViewById(R.id.extroough, view) as TextView?
                        if (extroough != null) {
                            id = R.id.remrentl
                            val remrentl = ViewFinder.findChildViewById(R.id.remrentl, view) as TextView?
                            if (remrentl != null) {
                                id = R.id.spentin
                                val spentin = ViewFinder.findChildViewById(R.id.spentin, view) as ImageView?
                                if (spentin != null) {
                                    id = R.id.tubion
                                    // tubion is the only child looked up as an EditText; a view of
                                    // another type there causes a ClassCastException rather than
                                    // the missing-view error.
                                    val tubion = ViewFinder.findChildViewById(R.id.tubion, view) as EditText?
                                    if (tubion != null) {
                                        id = R.id.unblelossa
                                        val unblelossa = ViewFinder.findChildViewById(R.id.unblelossa, view) as TextView?
                                        if (unblelossa != null) {
                                            // The root must be a FrameLayout, otherwise the cast
                                            // throws ClassCastException.
                                            return EditFormBinding(view as FrameLayout, extroough, remrentl, spentin,
                                                tubion, unblelossa)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if crediacad is absent, id was set to R.id.crediacad just before its lookup, so
        // the message carries that name and extroough and the later views are never looked up.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
}
