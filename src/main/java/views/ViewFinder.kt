/*
 * Every name here hands the id and root view to app.util.ViewFinder.findChildViewById and returns
 * its result unchanged, so all six give the same view, or the same null, for the same arguments;
 * @JvmStatic lets Java call them statically.
 */
package views

import android.view.View

/** Looks a binding's views up by id, under each name that the bindings call it by. */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = app.util.ViewFinder.findChildViewById(id, rootView)

    @JvmStatic
    fun find(id: Int, rootView: View): View? = findChildViewById(id, rootView)

    @JvmStatic
    fun findById(id: Int, rootView: View): View? = findChildViewById(id, rootView)

    @JvmStatic
    fun findChildById(id: Int, rootView: View): View? = findChildViewById(id, rootView)

    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = findChildViewById(id, rootView)

    @JvmStatic
    fun findView(id: Int, rootView: View): View? = findChildViewById(id, rootView)
}
