/*
 * Keeps a ConstraintLayout root and the child views found in it, in the order they were passed.
 * The three longer constructors take three, four or five views plus a layout number.
 */
package app.ui.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import binding.BoundView

/**
 * A binding whose root is a ConstraintLayout, holding the child views its caller found; the
 * trailing number of the longer forms names which layout it binds.
 */
class StateLayoutBinding(private val rootLayout: ConstraintLayout, vararg val views: View) : BoundView {

    /**
     * layoutKind is not kept: only the views reach the primary constructor, so views holds a, b, c
     * in that order.
     */
    constructor(rootLayout: ConstraintLayout, a: View, b: View, c: View, layoutKind: Int) :
        this(rootLayout, a, b, c)

    constructor(rootLayout: ConstraintLayout, a: View, b: View, c: View, d: View, layoutKind: Int) :
        this(rootLayout, a, b, c, d)

    constructor(rootLayout: ConstraintLayout, a: View, b: View, c: View, d: View, e: View, layoutKind: Int) :
        this(rootLayout, a, b, c, d, e)

    override val root: View
        get() = rootLayout
}
