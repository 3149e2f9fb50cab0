/*
 * Looks for a not-responding entry belonging to this app's uid in the ActivityManager's list of
 * processes in an error state. When it finds one, it captures the main thread's stack as a JSON
 * array string. It builds a report from the process's short message and that stack, but only if
 * the stack differs from the last one reported and wv33v_2.wWUvW accepts the thread. uidA keeps
 * the last reported stack, so repeated checks during the same hang do not report again.
 */
package app.reports

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import android.support.v4.media.session.vvwvv_2
import app.crash.CrashReporter
import com.facebook.appevents.wv33v_2
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray
import scheduling.ScheduledTask

object AnrReporter {
    @JvmField
    val scheduledTask = ScheduledTask(2)
    @JvmField
    val uid = Process.myUid()

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    var uidA = ""

    @JvmStatic
    fun reportAnr(manager: ActivityManager?) {
        // Once CrashReporter has recorded a failure for this class, later calls return at once.
        if (CrashReporter.isReported(AnrReporter::class.java)) return
        try {
            // A null manager or a null list leaves nothing to check, so the call does nothing.
            val errorProcessList = manager?.processesInErrorState
            errorProcessList?.forEach { processInfo ->
                // condition 2: the process is not responding
                if (processInfo.condition == 2 && processInfo.uid == uid) {
                    val thread = Looper.getMainLooper().thread
                    val stackEntries = JSONArray()
                    thread.stackTrace.forEach { stackEntries.put(it.toString()) }
                    val currentUid = stackEntries.toString()
                    if (currentUid != uidA) {
                        if (wv33v_2.wWUvW(thread)) {
                            // uidA is updated only when a report is actually built.
                            uidA = currentUid
                            val report = vvwvv_2.wvvWW(processInfo.shortMsg, uidA)
                            report.vvwvv()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            // Any throwable is handed to CrashReporter under this class, which is what makes the
            // guard at the top skip later calls.
            CrashReporter.report(AnrReporter::class.java, t)
        }
    }
}
