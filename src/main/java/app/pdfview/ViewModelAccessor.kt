/*
 * Supplies the activity's default view model provider factory, its view model store or its default
 * creation extras on demand, chosen by kind. Any kind other than 0 or 1 yields the extras.
 */
package app.pdfview

import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity

class ViewModelAccessor(
    private val activity: ExpanlinActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            KIND_FACTORY -> activity.defaultViewModelProviderFactory
            KIND_STORE -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }

    companion object {
        private const val KIND_FACTORY = 0
        private const val KIND_STORE = 1
    }
}
