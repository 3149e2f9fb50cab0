package app.views

import android.view.View
import app.util.ViewFinder

object ViewLookup {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewFinder.findChildViewById(id, rootView)

    @JvmStatic
    fun findById(id: Int, rootView: View): View? = ViewFinder.findChildViewById(id, rootView)
}
