/*
 * Builds a SimpleDialogViews binding from an inflated view the same way DetailDialogBinder does:
 * each required id is looked up under the root, and the first absent one throws a
 * NullPointerException naming it. The result holds the root as a FrameLayout plus five found
 * views.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.SimpleDialogViews
import app.util.SharedHelpers
import com.reader.reapdf.edi.R
import StringDecoder.StringDecoder
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewFinder

object SimpleDialogBinder :
    FunctionReferenceImpl(1, SimpleDialogViews::class.java,
        StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf()), 0),
    (View) -> Any? {

    override fun invoke(view: View): SimpleDialogViews {
        val root     = view
        // Unlike the TextView lookups, this result is never cast, so it reaches the constructor as
        // whatever resolveView returns; only null is rejected.
        val sharedToast  = SharedHelpers.resolveView(
            byteArrayOf(0x1D, 0x54), root, root, R.id.fairltio) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.fairltio))
        val btnBanquet      = ViewFinder.findView(R.id.holipl, root) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.holipl))
        // Required to be present, but not part of the binding.
        ViewFinder.findView(R.id.inhcat, root) as ImageView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.inhcat))
        val txtDinner     = ViewFinder.findView(R.id.mencurat, root) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.mencurat))
        val txtFooter     = ViewFinder.findView(R.id.otherhunde, root) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.otherhunde))
        val txtPrice      = ViewFinder.findView(R.id.tubion, root) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.tubion))
        // The root cast throws ClassCastException for a non-FrameLayout root, and the views must
        // follow the constructor's parameter order.
        return SimpleDialogViews(root as FrameLayout, sharedToast, btnBanquet, txtDinner, txtFooter, txtPrice)
    }
}
