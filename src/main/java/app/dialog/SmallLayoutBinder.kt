/*
 * Builds a TextRowBinding from a root view by looking up seven child views by id, in order, each
 * nested inside the previous success. Three of them (adeqntu, bowonall, channrrida) are only
 * checked for presence; four are passed to the binding together with the root. The first null
 * lookup throws a NullPointerException that names the missing view's resource.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.util.SharedHelpers as ViewChecks
import StringDecoder.StringDecoder as StringCodec
import app.ui.binding.TextRowBinding
import app.util.SharedHelpers
import com.reader.reapdf.edi.R

object SmallLayoutBinder : (View) -> TextRowBinding {
    override fun invoke(containersView: View): TextRowBinding {
        // Holds the id of the view being looked up, for the error message.
        var id = R.id.accescare
        val accescare = ViewChecks.findChild(byteArrayOf(29, 84), containersView, containersView, R.id.accescare) as TextView?
        if (accescare != null) {
            id = R.id.adeqntu
            // Presence checks only: none of these three results reaches the TextRowBinding
            // constructor.
            if (SharedHelpers.viewFinder(R.id.adeqntu, containersView) as TextView? != null) {
                id = R.id.bowonall
                if (SharedHelpers.viewFinder(R.id.bowonall, containersView) as TextView? != null) {
                    id = R.id.channrrida
                    if (SharedHelpers.viewFinder(R.id.channrrida, containersView) as ImageView? != null) {
                        id = R.id.holipl
                        val holipl = SharedHelpers.viewFinder(R.id.holipl, containersView) as TextView?
                        if (holipl != null) {
                            id = R.id.otherhunde
                            val otherhunde = SharedHelpers.viewFinder(R.id.otherhunde, containersView) as TextView?
                            if (otherhunde != null) {
                                id = R.id.sustathe
                                val sustathe = SharedHelpers.viewFinder(R.id.sustathe, containersView) as TextView?
                                if (sustathe != null) {
                                    // A root that is not a FrameLayout fails this cast with
                                    // ClassCastException.
                                    return TextRowBinding(containersView as FrameLayout, accescare, holipl, otherhunde, sustathe)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message is the decoded prefix followed by the resource name of the first view not
        // found.
        val resourceName = containersView.resources.getResourceName(id)
        throw NullPointerException(StringCodec.decode(byteArrayOf()) + resourceName)
    }
}
