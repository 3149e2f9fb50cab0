/*
 * Supplies one part of an activity's view-model setup on demand: selector 0 gives the default
 * factory, 1 the store, and any other value the default creation extras.
 */
package app.pdf.viewmodel

import kotlin.jvm.internal.Lambda
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.ConsrseaActivity

class ActivityViewModelAccessor(
    val activity: ConsrseaActivity,
    val selector: Int,
) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 ->
                activity.defaultViewModelProviderFactory
            1 ->
                activity.viewModelStore
            else ->
                activity.defaultViewModelCreationExtras
        }
    }
}
