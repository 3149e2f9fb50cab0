/*
 * Runs popup batches one at a time on Dispatchers.Default. runningJob tells enqueue whether a
 * batch is active, and each finished batch hands its completion cause to BindingFunction(24).
 */
package app.launch

import app.adapter.BindingFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Posts the app's notification popups, one batch at a time: a batch names the level and the
 * routes to post. While a batch runs, a high-priority batch waits in the queue (the completion
 * handler, BindingFunction case 24, starts it next); any other is skipped.
 */
object PopupScheduler {
    @JvmField
    val tag: String = "PopupScheduler"

    /** The batch being posted. */
    @JvmField
    var runningJob: Job? = null

    /** Batches waiting for the running one to end. */
    @JvmField
    val highPriorityQueue: Lazy<ConcurrentLinkedQueue<SceneConfig>> = lazy { ConcurrentLinkedQueue<SceneConfig>() }

    /** The job every batch runs under. */
    @JvmField
    val documentHolder: Job = SupervisorJob()

    /** How many popups have been posted since the app started. */
    @JvmField
    @Volatile
    var overlayState: Int = 0

    /**
     * documentHolder is a SupervisorJob, so a failing batch does not cancel the scope; cancelling
     * documentHolder itself would make every later launch start cancelled.
     */
    private val scope = CoroutineScope(documentHolder + Dispatchers.Default)

    /** The pause between two popups of a batch. */
    private const val POPUP_GAP_MILLIS = 2000L

    @JvmStatic
    fun enqueue(level: Level, modes: Array<ViewMode>, highPriority: Boolean, params: Map<String, Any?>?) {
        if (runningJob?.isActive == true) {
            // The queued SceneConfig keeps level, modes and params as given, null params included.
            if (highPriority) highPriorityQueue.value.add(SceneConfig(level, modes, params))
            return
        }
        val job = scope.launch {
            // Only popups after the first wait, so three routes post at about 0, 2 and 4 seconds.
            modes.forEachIndexed { index, mode ->
                if (index > 0) awaitDelay()
                // Null params become an empty map here.
                NotificationHelper.postNotification(RequestParamProvider(mode, level, params ?: emptyMap()), level)
                overlayState++
            }
        }
        runningJob = job
        val startNext = BindingFunction(24)
        // The handler gets null when the batch ends normally, and otherwise the exception or
        // CancellationException.
        job.invokeOnCompletion { startNext(it) }
    }

    /** Waits the pause between two popups. */
    @JvmStatic
    suspend fun awaitDelay() = delay(POPUP_GAP_MILLIS)
}
