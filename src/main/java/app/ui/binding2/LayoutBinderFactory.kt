/*
 * Callable function reference that turns a root View into a LabelBinding. It looks up two
 * TextViews by id and throws NullPointerException naming the first id it could not find.
 */
package app.ui.binding2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import StringDecoder.StringDecoder
import app.ui.binding.LabelBinding
import app.util.SharedHelpers
import views.ViewFinder as ViewLookup
import com.reader.reapdf.edi.R
import kotlin.jvm.internal.FunctionReferenceImpl

class LayoutBinderFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    mask: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, mask),
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val view = p1 as View
        val keyBytes = byteArrayOf(0x1D, 0x54)
        // missingId follows the lookup in progress, so the error names the view that was missing.
        var missingId = R.id.bowonall
        val label = SharedHelpers.resolveView(keyBytes, view, view, R.id.bowonall) as TextView?
        if (label != null) {
            missingId = R.id.forthston
            val title = ViewLookup.findChildViewById(R.id.forthston, view) as TextView?
            if (title != null) {
                // The root must be a ConstraintLayout, or this cast throws.
                return LabelBinding(view as ConstraintLayout, title)
            }
        }
        // Reached when either lookup returns null; the id becomes its full resource name for the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }

    companion object {
        private val functionName =
            StringDecoder.decode(byteArrayOf())

        /**
         * Shared instance with arity 1 and LabelBinding as its owner class.
         */
        @JvmField
        val instance =
            LayoutBinderFactory(
                1,
                LabelBinding::class.java,
                functionName,
                StringDecoder.decode(byteArrayOf()),
                0,
            )
    }
}
