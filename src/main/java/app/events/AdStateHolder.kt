/*
 * Keeps one queue of retry log entries for the whole process; it is created on first read and
 * accepts concurrent adds.
 */
package app.events

import java.util.concurrent.ConcurrentLinkedQueue

/** The log of upload retries (RetryLogLambda adds to it), kept for the process. */
object AdStateHolder {
    @JvmField
    val query: Lazy<ConcurrentLinkedQueue<Any?>> = lazy { ConcurrentLinkedQueue<Any?>() }
}
