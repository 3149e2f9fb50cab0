/*
 * Binds an inflated card layout by looking up four required children in a fixed order and wrapping
 * the root with three of them in a CardItemBinding. Before each lookup the id is recorded, so when
 * a check finds null the method stops and the thrown NullPointerException names the first missing
 * view. The bowonall and inhcat views are only checked for presence and are not passed to the
 * binding.
 */
package app.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CardItemBinding
import app.util.SharedHelpers
import StringDecoder.StringDecoder
import app.util.ViewFinder
import com.reader.reapdf.edi.R

internal object CardBinder : (View) -> CardItemBinding {

    override fun invoke(view: View): CardItemBinding {
        // id of the view being looked up, named in the error if it is missing
        var id = R.id.bowonall
        // The first lookup goes through SharedHelpers rather than ViewFinder; the result only has
        // to be non-null.
        if (SharedHelpers.findChild(byteArrayOf(29, 84), view, view, R.id.bowonall) as TextView? != null) {
            id = R.id.comptica
            val comptica = ViewFinder.findChildViewById(R.id.comptica, view) as ConstraintLayout?
            if (comptica != null) {
                id = R.id.holipl
                val holipl = ViewFinder.findChildViewById(R.id.holipl, view) as TextView?
                if (holipl != null) {
                    id = R.id.inhcat
                    if (ViewFinder.findChildViewById(R.id.inhcat, view) as ImageView? != null) {
                        id = R.id.ovenativ
                        val ovenativ = ViewFinder.findChildViewById(R.id.ovenativ, view)
                        if (ovenativ != null) {
                            // The root is cast to ConstraintLayout, so a root of another type
                            // fails here with ClassCastException rather than with the
                            // NullPointerException below.
                            return CardItemBinding(view as ConstraintLayout, comptica, holipl, ovenativ)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last recorded id
        // into its full "package:type/entry" name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
}
