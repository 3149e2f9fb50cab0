package documents

import settings.AdSettings
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/** Documents waiting to be opened, opened in turn by [drain]. */
object FolderDocLoader {
    @JvmField
    val pendingTasks: Queue<DocumentTask> = ConcurrentLinkedQueue()

    /** Opens every waiting document. */
    @JvmStatic
    fun drain() {
        val context = AdSettings.getAppContext()
        while (true) {
            val task = pendingTasks.poll() ?: break
            task.open(context)
        }
    }
}
