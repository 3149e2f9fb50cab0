/*
 * Supplies a view-model hook of the activity chosen by mode: 0 the default factory, 1 the store,
 * any other value the creation extras.
 */
package app.ui.click

import dordano.autheuak.sinnar.ficklurtai.fracivi.AdmpreActivity

class ActivityStoreSupplier(val activity: AdmpreActivity, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
