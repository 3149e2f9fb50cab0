package app.crash

import analysis.ErrorAnalyzer

import android.support.v4.media.session.vvwvv_2

import com.facebook.vvwwv_2

import java.util.Collections
import java.util.WeakHashMap

import reports.ReportType

/**
 * Keeps track of objects whose code has thrown, and passes such errors on for reporting.
 */
object CrashReporter {

    /**
     * Objects that have already thrown, held weakly.
     */
    val reported: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    /**
     * Whether the given object has already thrown.
     */
    fun isReported(origin: Any): Boolean = origin in reported

    /** The same as [isReported], under the name its callers use. */
    fun isCrashing(origin: Any): Boolean = isReported(origin)

    var enabled = false

    /**
     * Records [origin] as having thrown and reports [error], as long as [enabled] is set.
     */
    fun report(origin: Any, error: Throwable?) {
        if (!enabled) return
        reported += origin
        if (vvwwv_2.vvwwW()) {
            ErrorAnalyzer.analyze(error)
            vvwvv_2.U(error, ReportType.CrashShield).vvwvv()
        }
    }

    /** The same as [report], under the name its callers use. */
    fun handleThrowable(origin: Any, error: Throwable?) = report(origin, error)
}
