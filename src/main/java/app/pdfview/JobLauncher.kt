package app.pdfview

import androidx.lifecycle.LifecycleCoroutineScope
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import coroutines.PdfDocumentHolder
import app.dialog.ValueSupplier

/**
 * Launches a coroutine job, cancelling the one launched before.
 */
class JobLauncher {
    private val minDelay by lazy(ValueSupplier(10))
    private val progress by lazy(ValueSupplier(11))
    private val limit by lazy(ValueSupplier(12))
    var job: PdfDocumentHolder? = null

    /**
     * @param startJob work to run in the launched job
     * @param onResult called after the work
     */
    fun launchJob(
        scope: LifecycleCoroutineScope,
        startJob: () -> Unit,
        onResult: () -> Unit
    ) {
        job?.cancel(null)
        job = CoroutineLauncher.launch(scope, Dispatchers.Main) {
            startJob()
            onResult()
        }
        val progressVal = (progress as Number).toInt()
        (limit as Number).toInt()
        if (progressVal <= 100 && progressVal <= 50) {
            maxOf((minDelay as Number).toLong(), 500L)
        }
    }
}
