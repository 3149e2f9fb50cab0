/*
 * Flattens a view hierarchy into one list, level by level, and reads a view's shown text as a
 * plain string.
 */
package viewtracking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object ViewTree {
    /** [root] and every view below it, parents first. */
    @JvmStatic
    fun collectViews(root: View): List<View> {
        val views = ArrayList<View>()
        // A first-in, first-out queue makes the order breadth first: a root with children A and B,
        // where A has child C, gives root, A, B, C.
        val pending = ArrayDeque<View>()
        pending.add(root)
        while (pending.isNotEmpty()) {
            val view = pending.removeFirst()
            views.add(view)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) pending.add(view.getChildAt(i))
            }
        }
        return views
    }

    /** The text a view shows, or "" when it shows none. */
    @JvmStatic
    fun textOf(view: View): String = (view as? TextView)?.text?.toString() ?: ""
}
