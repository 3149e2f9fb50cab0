package com.google.android.material.datepicker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A fragment that binds its layout's view with the factory of [vvwwU], then sets its views up
 * ([wWwwU]) and starts observing its data ([wWwvw]).
 */
abstract class wWUvW_2(layoutId: Int) : Fragment(layoutId) {
    private var viewBinding: Any? = null

    /** The factory that builds the binding of the inflated view. */
    abstract fun vvwwU(): Function1<*, *>

    /** The binding of the view. */
    fun vvwwW(): Any = checkNotNull(viewBinding) { "The view is not bound yet" }

    /** Sets the views up once they are bound. */
    open fun wWwwU() {
    }

    /** Starts observing the data that the views show. */
    open fun wWwvw() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewBinding = (vvwwU() as (View) -> Any?)(view)
        wWwwU()
        wWwvw()
    }
}
