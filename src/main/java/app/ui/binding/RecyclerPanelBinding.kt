/*
 * Binds a LinearLayout root and its list, plus an optional Wildlamwor header; the root is what
 * BoundView exposes.
 */
package app.ui.binding

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import binding.BoundView
import dordano.autheuak.sinnar.crisceden.Wildlamwor

/** A panel: a list, under a header in the layouts that have one. */
class RecyclerPanelBinding(
    private val rootLayout: LinearLayout,
    val itemList: RecyclerView,
    private val header: Wildlamwor?,
) : BoundView {

    /**
     * Header-less form: reading itemAdapter then throws IllegalStateException, so only panels
     * built with a header may use it.
     */
    constructor(rootLayout: LinearLayout, itemList: RecyclerView) : this(rootLayout, itemList, null)

    override val root: View
        get() = rootLayout

    /** The panel's header. */
    val itemAdapter: Wildlamwor
        get() = header ?: throw IllegalStateException("This panel has no header")
}
