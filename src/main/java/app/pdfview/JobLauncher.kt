package app.pdfview

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dialog.ValueSupplier

/**
 * Launches a coroutine job, cancelling the one launched before.
 */
class JobLauncher {
    private val minDelay by lazy(ValueSupplier(10))
    private val progress by lazy(ValueSupplier(11))
    private val limit by lazy(ValueSupplier(12))
    var job: Job? = null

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
        job = scope.launch(Dispatchers.Main) {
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
