/*
 * Runs as a coroutine body that looks up an item through Pledgknob's file DAO and stores it in the
 * activity's pendingItem, which ActivityRouteLambda's id-0 file modes read.
 */
package app.launcher

import app.compat.ActivityExt
import kotlinx.coroutines.CoroutineScope
import dordano.autheuak.sinnar.distars.Pledgknob
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity

class LoadConfigCoroutine(
    @JvmField val activity: EmpirevenuActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed lookup leaves no pending item
        activity.pendingItem = runCatching {
            ActivityExt.resolveItem(
                Pledgknob.getInstance(activity.applicationContext).fileDao()
            )
        }.getOrNull()
    }
}
