/*
 * Supplies one of the activity's ViewModel pieces, chosen by type code: 0 the factory, 1 the
 * store, any other the creation extras.
 */
package app.document

import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.slashasti.SwintunitActivity

class ViewModelSource(
    private val activity: SwintunitActivity,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any =
        when (this.type) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
