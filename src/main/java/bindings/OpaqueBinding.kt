package bindings

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import binding.BoundView
import dordano.autheuak.sinnar.crisceden.Adjusstruc

// The image preview screen's views (OpaqubrieActivity; ViewBindingFactory case 14 binds R.layout.rightibe):
// back button, share button and the scrollable image.
class OpaqueBinding(
    override val root: LinearLayout,
    @JvmField val backButton: ImageView,
    @JvmField val shareButton: TextView,
    @JvmField val imageView: Adjusstruc,
) : BoundView
