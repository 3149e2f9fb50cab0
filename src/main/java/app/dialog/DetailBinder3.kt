/*
 * Binds the inflated grid layout to a GridBinding by looking up ten child views one after another,
 * each lookup nested inside the previous success, so the first absent view stops the chain. Every
 * found view except the inhcat ImageView goes into the binding along with the root. When a lookup
 * fails, that view's id is turned into its resource name and a NullPointerException carrying it is
 * thrown.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.GridBinding
import app.util.SharedHelpers
import com.reader.reapdf.edi.R
import StringDecoder.StringDecoder
import views.ViewFinder

object DetailBinder3 : (View) -> GridBinding {
    override fun invoke(p1: View): GridBinding {
        val rootView = p1
        // id is advanced just before each lookup, so at the throw it names the view that came back
        // null; for example, with everything up to latebark present but mencurat missing, the
        // message ends with mencurat's resource name.
        var id = R.id.angleriat
        // The first lookup goes through SharedHelpers and the rest through ViewFinder; each result
        // is cast with as Type?, so null passes through but a view of another class throws
        // ClassCastException instead.
        val iv1 = SharedHelpers.findChildView(byteArrayOf(29, 84), rootView, rootView, R.id.angleriat) as ImageView?
        if (iv1 != null) {
            id = R.id.backgiou
            val iv2 = ViewFinder.findById(R.id.backgiou, rootView) as ImageView?
            if (iv2 != null) {
                id = R.id.holipl
                val tv1 = ViewFinder.findById(R.id.holipl, rootView) as TextView?
                if (tv1 != null) {
                    id = R.id.inhcat
                    if (ViewFinder.findById(R.id.inhcat, rootView) as ImageView? != null) {
                        id = R.id.latebark
                        val iv4 = ViewFinder.findById(R.id.latebark, rootView) as ImageView?
                        if (iv4 != null) {
                            id = R.id.mencurat
                            val tv2 = ViewFinder.findById(R.id.mencurat, rootView) as TextView?
                            if (tv2 != null) {
                                id = R.id.poveogica
                                val iv5 = ViewFinder.findById(R.id.poveogica, rootView) as ImageView?
                                if (iv5 != null) {
                                    id = R.id.projajo
                                    // projajo is kept as a plain View with no cast, so any view
                                    // class is accepted in that slot.
                                    val v1 = ViewFinder.findById(R.id.projajo, rootView)
                                    if (v1 != null) {
                                        id = R.id.resoratio
                                        val iv6 = ViewFinder.findById(R.id.resoratio, rootView) as ImageView?
                                        if (iv6 != null) {
                                            id = R.id.tubion
                                            val tv3 = ViewFinder.findById(R.id.tubion, rootView) as TextView?
                                            if (tv3 != null) {
                                                // Arguments must follow GridBinding's parameter
                                                // order; casting the root throws ClassCastException
                                                // if the layout root is not a FrameLayout.
                                                return GridBinding(
                                                    rootView as FrameLayout,
                                                    iv1,
                                                    iv2,
                                                    tv1,
                                                    iv4,
                                                    tv2,
                                                    iv5,
                                                    v1,
                                                    iv6,
                                                    tv3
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
        // The id of the first view that was missing
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
}
