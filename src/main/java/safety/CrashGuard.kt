/*
 * Static entry points that defer to CrashReporter: isCrashing checks whether origin was reported,
 * and handle reports it.
 */
package safety

import app.crash.CrashReporter

/** The crash shield: code of a class that has thrown is skipped from then on. */
object CrashGuard {
    @JvmStatic
    fun isCrashing(origin: Any): Boolean = CrashReporter.isReported(origin)

    @JvmStatic
    fun handle(origin: Any, error: Throwable?) {
        CrashReporter.report(origin, error)
    }
}
