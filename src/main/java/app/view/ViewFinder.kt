package app.view

import android.view.View

object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = app.util.ViewFinder.findChildViewById(id, rootView)
}
