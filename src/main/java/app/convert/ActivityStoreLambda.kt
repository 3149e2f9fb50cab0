/*
 * Returns one of the activity's ViewModel objects by kind: 0 gives the default factory, 1 the
 * ViewModelStore, and any other value the default creation extras.
 */
package app.convert

import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.EmingalloActivity as FileListActivity

internal class ActivityStoreLambda(
    private val activity: FileListActivity,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
