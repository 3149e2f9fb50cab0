/*
 * Only kind 5 is handled; any other kind builds fine but throws IllegalArgumentException when
 * invoked.
 */
package app.pdfview

import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity

/**
 * Reader actions that take no argument; [kind] picks one. Kind 5: leave editing without saving
 * (the "discard" answer of the unsaved-changes dialog): back to viewing, selection cleared.
 */
class ExpanlinActivityLayoutSupplier(
    @JvmField val activity: ExpanlinActivity,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                activity.showViewMode()
                // The search state is fetched at invoke time, so whichever one the activity holds
                // then is cleared.
                activity.getSearchState().clearSelection()
            }
            else -> throw IllegalArgumentException("ExpanlinActivityLayoutSupplier kind $kind")
        }
    }
}
