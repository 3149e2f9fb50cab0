/*
 * Builds a DetailRowBinding from an inflated view by finding one ImageView and seven TextViews
 * under it and passing them, with the root as a FrameLayout, to the binding constructor. Extending
 * FunctionReferenceImpl with arity 1 while implementing (View) -> Any? lets the object be passed
 * wherever a one-argument view-to-binding function is expected. Every lookup is required, and the
 * first absent id aborts with a NullPointerException, so lookup order decides which missing id
 * gets reported.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.DetailRowBinding
import app.util.SharedHelpers
import com.reader.reapdf.edi.R
import StringDecoder.StringDecoder
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewFinder

object DetailDialogBinder :
    FunctionReferenceImpl(1, DetailRowBinding::class.java,
        StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf()), 0),
    (View) -> Any? {

    /**
     * The return type narrows the interface's Any? to DetailRowBinding, which Kotlin allows for an
     * override.
     */
    override fun invoke(view: View): DetailRowBinding {
        val root        = view
        // Only this view goes through SharedHelpers.resolveView; a null result reaches the throw,
        // while a non-ImageView fails the cast with ClassCastException.
        val imgIcon     = SharedHelpers.resolveView(byteArrayOf(0x1D, 0x54), root, root, R.id.audtrim) as ImageView?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.audtrim))
        val txtGross    = ViewFinder.findView(R.id.domintiv, root) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.domintiv))
        val txtLabel    = ViewFinder.findView(R.id.eccenlin, root) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.eccenlin))
        val txtDueDate  = ViewFinder.findView(R.id.griliabl, root) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.griliabl))
        val txtStatus   = ViewFinder.findView(R.id.haulresqu, root) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.haulresqu))
        val txtTip      = ViewFinder.findView(R.id.pointampe, root) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.pointampe))
        val txtValue    = ViewFinder.findView(R.id.rencan, root) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.rencan))
        val txtDue      = ViewFinder.findView(R.id.stafllo, root) as TextView? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(R.id.stafllo))
        // Arguments follow the constructor's parameter order, and the root cast throws
        // ClassCastException if the layout root is not a FrameLayout.
        return DetailRowBinding(root as FrameLayout, imgIcon, txtGross, txtLabel, txtDueDate, txtStatus, txtTip, txtValue, txtDue)
    }
}
