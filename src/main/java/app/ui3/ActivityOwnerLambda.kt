/*
 * Returns an activity view-model property chosen by kind: 0 gives the provider factory, 1 the
 * store, and any other value the creation extras.
 */
package app.ui3

import dordano.autheuak.sinnar.ficklurtai.enroburs.triggckl.AscntarActivity

class ActivityOwnerLambda(val activity: AscntarActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
