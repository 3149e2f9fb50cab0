/*
 * Binds a layout whose root is itself the spacer view; root returns that view.
 */
package binding

import android.view.View
import dordano.autheuak.sinnar.crisceden.Imavenu

// The views of the status bar spacer (Imavenu): its root.
class ItemDetailBinding(@JvmField val rootView: Imavenu) : BoundView {
    override val root: View
        get() = rootView
}
