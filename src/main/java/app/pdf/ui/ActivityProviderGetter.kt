/*
 * Returns an activity ViewModel source by kind: default factory for 0, store for 1, creation
 * extras for any other value.
 */
package app.pdf.ui

import kotlin.jvm.internal.Lambda
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.MisgionaActivity

class ActivityProviderGetter(
    private val activity: MisgionaActivity,
    private val kind: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
