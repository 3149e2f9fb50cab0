/*
 * Pairs a side sheet behavior with its view and a pending flag; show asks the behavior to expand
 * the sheet.
 */
package sheet

import android.view.View
import com.google.android.material.sidesheet.SideSheetBehavior

/** A side sheet's pending settle: once it runs, a sheet still settling is shown. */
class SideSheetHandler(@JvmField val sheet: SideSheetBehavior<*>, @JvmField val view: View) {
    @JvmField
    var pending = false

    fun show(view: View) {
        sheet.expand()
    }
}
