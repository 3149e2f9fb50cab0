/*
 * Builds a BeamditioBinding from an inflated root by checking four child views in a fixed order.
 * Only the first and last TextViews are kept, along with the root cast to FrameLayout, and the
 * shared instance serves as BeamditioDialog's binding factory.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.BeamditioBinding
import app.util.SharedHelpers
import com.reader.reapdf.edi.R
import StringDecoder.StringDecoder
import views.ViewFinder

class BeamditioBinder : (View) -> BeamditioBinding {
    override fun invoke(p1: View): BeamditioBinding {
        val rootView = p1
        // id moves forward before each lookup, so a failure reports the first view not found; for
        // example, if holipl and hugwor exist but inhcat is absent, id stays R.id.inhcat.
        var id = R.id.holipl
        val tv1 = SharedHelpers.findChildView(byteArrayOf(29, 84), rootView, rootView, R.id.holipl) as TextView?
        if (tv1 != null) {
            id = R.id.hugwor
            if (ViewFinder.findById(R.id.hugwor, rootView) as TextView? != null) {
                id = R.id.inhcat
                if (ViewFinder.findById(R.id.inhcat, rootView) as ImageView? != null) {
                    id = R.id.mencurat
                    val tv3 = ViewFinder.findById(R.id.mencurat, rootView) as TextView?
                    if (tv3 != null) {
                        return BeamditioBinding(rootView as FrameLayout, tv1, tv3)
                    }
                }
            }
        }
        // The id of the first view that was missing
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }

    companion object {
        val instance = BeamditioBinder()
    }
}
