/*
 * Maps each report destination to its dependency. Each subscriber is read while holding that
 * dependency's mutex, one destination at a time.
 */
package app.session

import kotlinx.coroutines.sync.withLock

/** The session subscribers registered for each report destination, each behind its own lock. */
class BannerLoadContinuation {
    /**
     * A concurrent map, so destinations can be added while resume iterates it.
     */
    @JvmField
    val dependencies: MutableMap<ReportDestination, Dependency> = java.util.concurrent.ConcurrentHashMap()

    /** The subscriber of each destination, read under its lock. */
    suspend fun resume(): Map<ReportDestination, Any?> =
        dependencies.mapValues { (_, dependency) -> dependency.mutex.withLock { dependency.subscriber } }
}
