/*
 * Returns one of the activity's ViewModel inputs, chosen by kind: its default factory, its
 * ViewModelStore, or, for any other kind, its default creation extras.
 */
package app.clicks

import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity

class ViewModelSupplier(val activity: DistnairActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
