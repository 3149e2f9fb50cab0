/*
 * pendingTasks is the same queue object as CallbackQueue.queue, so prompts added here are the ones
 * dispatchNext hands on.
 */
package documents

import app.restart.CallbackQueue
import app.restart.CodeValuePair

/**
 * The main screen's prompt queue under the name the home tab uses: [pendingTasks] is
 * [CallbackQueue.queue] and [drain] hands the next prompt on ([CallbackQueue.dispatchNext]).
 */
object FolderDocLoader {
    @JvmField
    val pendingTasks: java.util.Queue<CodeValuePair> = CallbackQueue.queue

    @JvmStatic
    fun drain() = CallbackQueue.dispatchNext()
}
