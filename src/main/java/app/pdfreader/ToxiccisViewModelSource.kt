/*
 * Supplies one of ToxiccisActivity's view-model sources chosen by reason: 0 gives the default
 * factory, 1 the view-model store, and any other value the default creation extras.
 */
package app.pdfreader

import kotlin.jvm.internal.Lambda
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.ToxiccisActivity

class ToxiccisViewModelSource(private val activity : ToxiccisActivity, private val reason : Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke() : Any {
        return when (reason) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
