/*
 * Returns an activity view-model dependency chosen by getter: 0 the default factory, 1 the store,
 * any other value the creation extras.
 */
package app.pages

import dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid.TranstalActivity

class ActivityViewModelGetter(private val activity: TranstalActivity, private val getter: Int) : () -> Any {
    override operator fun invoke(): Any {
        return when (getter) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
