/*
 * Builds a FormDetailBinding from a root view by looking up twelve child views by id, in a fixed
 * order, each nested inside the previous success. The first lookup goes through findChild and the
 * rest through viewFinder. Eleven of the found views and the root are passed to the binding; the
 * audtrim view is only checked for presence. The first lookup that returns null ends the chain,
 * and a NullPointerException is thrown whose message ends with that view's resource name.
 */
package app.dialog

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.SharedHelpers as ViewChecks
import StringDecoder.StringDecoder as StringCodec
import app.ui.binding.FormDetailBinding
import app.util.SharedHelpers
import com.reader.reapdf.edi.R

object LargeLayoutBinder : (View) -> FormDetailBinding {
    override fun invoke(containersView: View): FormDetailBinding {
        // Holds the id of the view being looked up, for the error message.
        var id = R.id.aridirumen
        // ViewChecks and SharedHelpers are the same class under two names. This first lookup alone
        // uses findChild, which takes a byte array and the root twice in addition to the id.
        val aridirumen = ViewChecks.findChild(byteArrayOf(29, 84), containersView, containersView, R.id.aridirumen) as TextView?
        if (aridirumen != null) {
            id = R.id.audtrim
            // Only checked for presence: the result is not stored or passed to FormDetailBinding,
            // yet a missing view still fails the whole bind.
            if (SharedHelpers.viewFinder(R.id.audtrim, containersView) as ImageView? != null) {
                id = R.id.domintiv
                val domintiv = SharedHelpers.viewFinder(R.id.domintiv, containersView) as TextView?
                if (domintiv != null) {
                    id = R.id.griliabl
                    val griliabl = SharedHelpers.viewFinder(R.id.griliabl, containersView) as TextView?
                    if (griliabl != null) {
                        id = R.id.haulresqu
                        val haulresqu = SharedHelpers.viewFinder(R.id.haulresqu, containersView) as TextView?
                        if (haulresqu != null) {
                            id = R.id.holipl
                            val holipl = SharedHelpers.viewFinder(R.id.holipl, containersView) as TextView?
                            if (holipl != null) {
                                id = R.id.hugwor
                                val hugwor = SharedHelpers.viewFinder(R.id.hugwor, containersView) as TextView?
                                if (hugwor != null) {
                                    id = R.id.mencurat
                                    val mencurat = SharedHelpers.viewFinder(R.id.mencurat, containersView) as TextView?
                                    if (mencurat != null) {
                                        id = R.id.otherhunde
                                        val otherhunde = SharedHelpers.viewFinder(R.id.otherhunde, containersView) as TextView?
                                        if (otherhunde != null) {
                                            id = R.id.patenarcoa
                                            val patenarcoa = SharedHelpers.viewFinder(R.id.patenarcoa, containersView) as ConstraintLayout?
                                            if (patenarcoa != null) {
                                                id = R.id.refalato
                                                val refalato = SharedHelpers.viewFinder(R.id.refalato, containersView) as ImageView?
                                                if (refalato != null) {
                                                    id = R.id.statio
                                                    val statio = SharedHelpers.viewFinder(R.id.statio, containersView) as EditText?
                                                    if (statio != null) {
                                                        // The root is cast with a non-null cast, so a root
                                                        // that is not a FrameLayout throws
                                                        // ClassCastException instead of the
                                                        // NullPointerException below.
                                                        return FormDetailBinding(
                                                            containersView as FrameLayout, aridirumen, domintiv,
                                                            griliabl, haulresqu, holipl, hugwor, mencurat, otherhunde,
                                                            patenarcoa, refalato, statio
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName throws Resources.NotFoundException for an id the resources cannot
        // resolve.
        val resourceName = containersView.resources.getResourceName(id)
        throw NullPointerException(StringCodec.decode(byteArrayOf()) + resourceName)
    }
}
