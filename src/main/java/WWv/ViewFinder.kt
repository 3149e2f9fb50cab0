/*
 * Exposes app.util.ViewFinder's child-view lookup as a static method for Java callers.
 */
package WWv

import android.view.View

object ViewFinder {
    @JvmStatic
    fun findView(id: Int, rootView: View): View? = app.util.ViewFinder.findChildViewById(id, rootView)
}
