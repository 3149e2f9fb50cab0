package text

import android.widget.TextView

/** Helper bound to one text view. */
class TextViewHelper(@JvmField val view: TextView)
