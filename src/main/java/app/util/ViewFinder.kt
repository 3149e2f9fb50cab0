/*
 * Searches only below a root view, never the root itself.
 */
package app.util

import android.view.View
import android.view.ViewGroup

/** Looks a binding's views up by id. */
object ViewFinder {
    /** The first view with [id] among the children of [rootView] (searched child by child), or null. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            // findViewById also tests the child itself, so each child's whole subtree is searched
            // before the next child is tried.
            val view = rootView.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }
}
