/*
 * Builds a FormHeaderBinding from an inflated view by looking up each expected child by ID, then
 * passing six of them and the root, cast to FrameLayout, to its constructor. A missing ID fails at
 * once with a NullPointerException whose message ends in that ID's resource name. A layout
 * mismatch is therefore reported by name here, not later as a null field.
 */
package app.dialog

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.FormHeaderBinding
import com.reader.reapdf.edi.R
import StringDecoder.StringDecoder

object DialogBindingFunction : Function1<View, FormHeaderBinding> {


    override fun invoke(p1: View): FormHeaderBinding {
        val begruinan = p1.findViewById<TextView>(R.id.begruinan) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + p1.resources.getResourceName(R.id.begruinan))
        // bowonall and contlag are only checked for presence, and their views are not kept in the
        // binding.
        p1.findViewById<TextView>(R.id.bowonall) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + p1.resources.getResourceName(R.id.bowonall))
        val conlatio = p1.findViewById<TextView>(R.id.conlatio) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + p1.resources.getResourceName(R.id.conlatio))
        p1.findViewById<LinearLayout>(R.id.contlag) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + p1.resources.getResourceName(R.id.contlag))
        val extroough = p1.findViewById<TextView>(R.id.extroough) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + p1.resources.getResourceName(R.id.extroough))
        val spentin = p1.findViewById<ImageView>(R.id.spentin) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + p1.resources.getResourceName(R.id.spentin))
        val tubion = p1.findViewById<EditText>(R.id.tubion) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + p1.resources.getResourceName(R.id.tubion))
        val unblelossa = p1.findViewById<TextView>(R.id.unblelossa) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + p1.resources.getResourceName(R.id.unblelossa))
        // The root must itself be a FrameLayout or this cast throws ClassCastException, and the
        // arguments follow the constructor's positional order.
        return FormHeaderBinding(
            p1 as FrameLayout,
            begruinan,
            conlatio,
            extroough,
            spentin,
            tubion,
            unblelossa
        )
    }
}
