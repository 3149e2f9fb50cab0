package app.pdf.ui

import app.dispatch.ActionDispatcher
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.MisgionaActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits out the rest of the loading dialog's minimum time, closes it and opens the long image at [imagePath]. */
class DelayedResultJob(
    private val delayMillis: Long,
    private val activity: MisgionaActivity,
    private val imagePath: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        activity.dialog?.dismissAllowingStateLoss()
        activity.dialog = null
        ActionDispatcher(7, imagePath, activity).invoke(imagePath)
    }
}
