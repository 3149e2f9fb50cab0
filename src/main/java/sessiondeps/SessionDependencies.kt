/*
 * Keeps one Dependency per ReportDestination for the life of the process, each created on first
 * request around a mutex that starts out locked.
 */
package sessiondeps

import app.session.Dependency
import app.session.ReportDestination
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex

/** The session subscriber of each report destination; each is locked until its subscriber is registered. */
object SessionDependencies {
    private val dependencies = ConcurrentHashMap<ReportDestination, Dependency>()

    @JvmStatic
    fun dependencyFor(name: ReportDestination): Dependency =
        dependencies.getOrPut(name) { Dependency(Mutex(true)) }
}
