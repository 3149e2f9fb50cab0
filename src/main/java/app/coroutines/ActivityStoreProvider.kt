/*
 * Returns, on each call, the owner's default view-model factory for selector 0, its view-model
 * store for 1, and its default creation extras for any other value.
 */
package app.coroutines

import dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio.VachodoActivity

class ActivityStoreProvider(val owner: VachodoActivity, val selector: Int) : () -> Any {
    override fun invoke(): Any =
        when (selector) {
            0 -> owner.defaultViewModelProviderFactory
            1 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
}
