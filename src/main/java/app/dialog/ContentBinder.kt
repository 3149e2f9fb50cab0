/*
 * Builds a BadgeBinding from a FrameLayout root holding an animation view and a text view. It
 * fails with a NullPointerException that names the first child it could not find.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import app.ui.binding.BadgeBinding
import app.util.SharedHelpers
import StringDecoder.StringDecoder
import views.ViewFinder
import com.reader.reapdf.edi.R

/**
 * Binds the badge layout, throwing if a required child view is missing.
 */
object ContentBinder : (View) -> BadgeBinding {
    override fun invoke(view: View): BadgeBinding {
        // id starts at the animation view and moves to the text view once the animation view is
        // found, so the exception names whichever lookup failed.
        var id = R.id.conscsibl
        if (SharedHelpers.resolveView(byteArrayOf(29, 84), view, view, R.id.conscsibl) as LottieAnimationView? != null) {
            id = R.id.lawwar
            val recName = ViewFinder.findChildViewById(R.id.lawwar, view) as TextView?
            if (recName != null) return BadgeBinding(view as FrameLayout, recName)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
}
