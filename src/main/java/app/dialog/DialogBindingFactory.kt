/*
 * Builds a SectionBinding from an inflated view by looking up each required child in turn and
 * failing fast when one is missing. The variable id holds the id of the lookup in progress, so the
 * thrown NullPointerException names the first absent view.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import StringDecoder.StringDecoder
import app.ui.binding.SectionBinding
import app.util.SharedHelpers
import app.util.ViewFinder
import com.reader.reapdf.edi.R

object DialogBindingFactory : (View) -> SectionBinding {

    override fun invoke(view: View): SectionBinding {
        // Simple find-by-id batch
        var id = R.id.bowonall
        // The R.id.bowonall view is only checked for presence and is not kept in the binding.
        if ((SharedHelpers.findView(byteArrayOf(29, 84), view, view, R.id.bowonall) as TextView?) != null) {
            id = R.id.holipl
            val titleText = ViewFinder.findChildViewById(R.id.holipl, view) as TextView?
            if (titleText != null) {
                id = R.id.impverdu
                val itemList = ViewFinder.findChildViewById(R.id.impverdu, view) as RecyclerView?
                if (itemList != null) {
                    id = R.id.mencurat
                    val moreText = ViewFinder.findChildViewById(R.id.mencurat, view) as TextView?
                    if (moreText != null) {
                        // The root itself must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        return SectionBinding(
                            view as FrameLayout,
                            titleText,
                            itemList,
                            moreText,
                        )
                    }
                }
            }
        }
        // Example: if holipl is found but impverdu is not, id is R.id.impverdu here and its
        // resource name ends the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }

}
