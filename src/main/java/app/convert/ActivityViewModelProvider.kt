package app.convert

import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.AcceeativActivity

// Supplies the activity's view model factory (0), view model store (1) or creation extras
class ActivityViewModelProvider(
    val activity: AcceeativActivity,
    val type: Int
) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
