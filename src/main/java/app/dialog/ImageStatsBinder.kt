/*
 * Turns an inflated root view into a ReportBinding by looking up seven child views in a fixed
 * order, each lookup nested inside the null check of the one before. The id variable is set just
 * before every lookup. When one lookup comes back null, control drops to the single throw at the
 * end, and id then holds the first missing view.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.helpers.BindingHelpers
import app.ui.binding.ReportBinding
import StringDecoder.StringDecoder
import app.views.ViewLookup
import com.reader.reapdf.edi.R

/**
 * Binds [ReportBinding] to an inflated layout. Every listed view must be present;
 * otherwise a [NullPointerException] names the missing view's resource.
 */
object ImageStatsBinder : (View) -> ReportBinding {
    override fun invoke(v: View): ReportBinding {
        var id = R.id.audtrim
        // The audtrim image only has to exist; it is not passed into the binding.
        if (BindingHelpers.findChildViewChecked(byteArrayOf(29, 84), v, v, R.id.audtrim) as ImageView? != null) {
            id = R.id.bowonall
            val statusText = ViewLookup.findChildViewById(R.id.bowonall, v) as TextView?
            if (statusText != null) {
                id = R.id.domintiv
                val countText = ViewLookup.findChildViewById(R.id.domintiv, v) as TextView?
                if (countText != null) {
                    id = R.id.griliabl
                    val actionText = ViewLookup.findChildViewById(R.id.griliabl, v) as TextView?
                    if (actionText != null) {
                        id = R.id.haulresqu
                        val linkText = ViewLookup.findChildViewById(R.id.haulresqu, v) as TextView?
                        if (linkText != null) {
                            id = R.id.holipl
                            val countLabel = ViewLookup.findChildViewById(R.id.holipl, v) as TextView?
                            if (countLabel != null) {
                                id = R.id.mencurat
                                val linkLabel = ViewLookup.findChildViewById(R.id.mencurat, v) as TextView?
                                if (linkLabel != null) {
                                    // The root itself must be a FrameLayout, or this cast throws
                                    // ClassCastException instead of returning.
                                    return ReportBinding(v as FrameLayout, statusText, countText, actionText, linkText, countLabel,
                                        linkLabel)
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if audtrim, bowonall and domintiv are found but griliabl is not, id still
        // holds griliabl and its resource name ends the message.
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + v.resources.getResourceName(id))
    }
}
