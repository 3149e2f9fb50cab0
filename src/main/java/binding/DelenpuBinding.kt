package binding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

// The about screen's views (DelenpuActivity; ViewBindingFactory case 15 binds R.layout.handiwde): its message text.
class DelenpuBinding(
    override val root: ConstraintLayout,
    @JvmField val messageText: TextView,
) : BoundView
