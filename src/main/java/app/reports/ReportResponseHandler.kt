/*
 * Acts as a vwwUW_2 callback for a response. When the response's vvwwW is null and the "success"
 * field of its vvwwU JSON is true, each report's key is passed to wv33v_2.wv33v. Mode 0 checks the
 * CrashReporter guard kept under BannerLoadContinuation's class and reports other throwables
 * there, while other modes do the same work without that guard.
 */
package app.reports

import app.crash.CrashReporter
import com.facebook.appevents.wv33v_2
import com.facebook.vwwUW_2
import com.facebook.wvvWW_2
import org.json.JSONException
import reporting.ReportEntry

class ReportResponseHandler(
    @JvmField val validReports: List<ReportEntry>,
    @JvmField val mode: Int
) : vwwUW_2 {
    override fun wWwvv(response: wvvWW_2) {
        when (mode) {
            0 -> {
                if (CrashReporter.isReported(BannerLoadContinuation::class.java)) return
                try {
                    try {
                        if (response.vvwwW == null) {
                            val json = response.vvwwU
                            // getBoolean throws JSONException if "success" is missing or is not a
                            // boolean, and that exception is swallowed without marking any key.
                            if (json?.getBoolean("success") == true) {
                                validReports.forEach { report ->
                                    wv33v_2.wv33v(report.key)
                                }
                            }
                        }
                    } catch (e: JSONException) { }
                } catch (t: Throwable) {
                    CrashReporter.report(BannerLoadContinuation::class.java, t)
                }
            }
            else -> try {
                if (response.vvwwW == null) {
                    val json = response.vvwwU
                    if (json?.getBoolean("success") == true) {
                        validReports.forEach { report ->
                            wv33v_2.wv33v(report.key)
                        }
                    }
                }
            } catch (e: JSONException) { }
        }
    }
}
