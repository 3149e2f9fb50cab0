/*
 * Binds a fragment's inflated view through the subclass's factory, then calls setupViews and
 * observeData in that order, so both hooks can rely on requireBinding.
 */
package com.google.android.material.datepicker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A fragment that binds its layout's view with the factory of [getBindingFactory], then sets its views up
 * ([setupViews]) and starts observing its data ([observeData]).
 */
abstract class wWUvW_2(layoutId: Int) : Fragment(layoutId) {
    /**
     * Null until onViewCreated runs, so requireBinding throws IllegalStateException before then,
     * for example from onCreate.
     */
    private var viewBinding: Any? = null

    /** The factory that builds the binding of the inflated view. */
    abstract fun getBindingFactory(): Function1<*, *>

    /** The binding of the view. */
    fun requireBinding(): Any = checkNotNull(viewBinding) { "The view is not bound yet" }

    /** Sets the views up once they are bound. */
    open fun setupViews() {
    }

    /** Starts observing the data that the views show. */
    open fun observeData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewBinding = (getBindingFactory() as (View) -> Any?)(view)
        setupViews()
        observeData()
    }
}
