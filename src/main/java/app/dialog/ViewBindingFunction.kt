/*
 * Builds a FrameTextBinding that holds only the root view cast to FrameLayout, after checking
 * through SharedHelpers.resolveView that the lawwar child exists. If it does not, a
 * NullPointerException names that resource.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import StringDecoder.StringDecoder
import app.ui.binding.FrameTextBinding
import app.util.SharedHelpers
import com.reader.reapdf.edi.R

object ViewBindingFunction : (View) -> FrameTextBinding {
    override fun invoke(view: View): FrameTextBinding {
        if ((SharedHelpers.resolveView(byteArrayOf(29, 84), view, view, R.id.lawwar) as TextView?) == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.lawwar))
        }
        return FrameTextBinding(view as FrameLayout)
    }
}
