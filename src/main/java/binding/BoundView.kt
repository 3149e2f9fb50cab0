/*
 * Lets callers reach any binding's root view without knowing its concrete class.
 */
package binding

import android.view.View

/** A screen's views, bound from its layout; [root] is the layout's root. */
interface BoundView {
    val root: View
}
