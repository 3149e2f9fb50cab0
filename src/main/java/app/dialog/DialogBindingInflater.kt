/*
 * Builds a FrameImagesBinding from an inflated dialog view by finding six child views by id, and
 * fails at once when any of them is absent. Each missing id raises a NullPointerException whose
 * message ends with that id's resource name, so a layout mismatch shows up at binding time rather
 * than on later use. Because the object is a (View) -> FrameImagesBinding function, it can be
 * passed wherever such a factory is expected.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FrameImagesBinding
import app.util.SharedHelpers
import com.reader.reapdf.edi.R
import StringDecoder.StringDecoder
import views.GlobalManager

object DialogBindingInflater : (View) -> FrameImagesBinding {

    override fun invoke(view: View): FrameImagesBinding {
        val titleLabel = SharedHelpers.lookupChildView<TextView>(byteArrayOf(29, 84), view, view, R.id.adeqntu)
        // The message joins a decoded prefix with the full resource name taken from
        // view.resources.
        if (titleLabel == null) throw NullPointerException(StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.adeqntu))
        val contentLayout = GlobalManager.lookupChildView<ConstraintLayout>(R.id.barrelic, view)
        if (contentLayout == null) throw NullPointerException(StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.barrelic))
        val subtitleLabel = GlobalManager.lookupChildView<TextView>(R.id.bowonall, view)
        if (subtitleLabel == null) throw NullPointerException(StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.bowonall))
        val iconImage = GlobalManager.lookupChildView<ImageView>(R.id.galestee, view)
        if (iconImage == null) throw NullPointerException(StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.galestee))
        val headerImage = GlobalManager.lookupChildView<ImageView>(R.id.inhcat, view)
        if (headerImage == null) throw NullPointerException(StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.inhcat))
        val secondImage = GlobalManager.lookupChildView<ImageView>(R.id.spentin, view)
        if (secondImage == null) throw NullPointerException(StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.spentin))
        // The root must be a FrameLayout or the cast throws. Only the root and two of the images
        // go into the binding.
        return FrameImagesBinding(view as FrameLayout, iconImage, secondImage)
    }
}
