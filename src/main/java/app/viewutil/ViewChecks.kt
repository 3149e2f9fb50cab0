/*
 * Both lookups reduce to ViewFinder.findChildViewById with id and rootView. Since name and view do
 * not affect the result, the two calls always agree.
 */
package app.viewutil

import android.view.View
import app.util.ViewFinder

object ViewChecks {
    /** The child view with [id] under [rootView]; [name] and [view] name the binding for the caller. */
    @JvmStatic
    fun findChild(name: ByteArray, view: View, rootView: View, id: Int): View? = ViewFinder.findChildViewById(id, rootView)

    /** The same lookup, under the name that other bindings call it by. */
    @JvmStatic
    fun checkedFind(name: ByteArray, view: View, rootView: View, id: Int): View? = findChild(name, view, rootView, id)
}
