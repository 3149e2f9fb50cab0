package binding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

// The permission prompt screen's views (PremiticidActivity; ViewBindingFactory case 4 binds R.layout.terraeti):
// its two buttons, in the order the binder passes them.
class PremiticidBinding(
    override val root: ConstraintLayout,
    @JvmField val primaryButton: TextView,
    @JvmField val secondaryButton: TextView,
) : BoundView
