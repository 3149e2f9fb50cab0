/*
 * A Runnable that hands the system ActivityManager to AnrReporter each time it runs.
 */
package scheduling

import android.app.ActivityManager
import android.content.Context
import app.reports.AnrReporter
import settings.AdSettings

/** The periodic check that AnrReporter's executor runs: looks for this app's not-responding state. */
class ScheduledTask(private val kind: Int) : Runnable {
    override fun run() {
        // The nullable cast lets a missing service reach reportAnr as null instead of failing
        // here.
        AnrReporter.reportAnr(AdSettings.appContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)
    }
}
