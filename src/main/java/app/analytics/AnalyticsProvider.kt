/*
 * Lazily creates one process-wide FirebaseAnalytics instance and forwards named events with their
 * Bundle to it. getAnalytics uses double-checked locking on lock over the volatile field, and
 * calls ProcessInit.ensureInitialized before building the instance so that its context is ready.
 */
package app.analytics

import android.os.Bundle
import app.ui4.ProcessInit
import com.google.firebase.analytics.FirebaseAnalytics

abstract class AnalyticsProvider {



    companion object {
        @Volatile
        @JvmField
        var analytics: FirebaseAnalytics?  = null

        @JvmField
        val lock = Any()

        @JvmStatic
        fun getAnalytics(): FirebaseAnalytics {
            return analytics ?: synchronized(lock) {
                if (analytics == null) {
                    val processInit = ProcessInit.getInstance()
                    processInit.ensureInitialized()
                    analytics = FirebaseAnalytics.getInstance(processInit.context)
                }
                analytics!!
            }
        }

        @JvmStatic
        fun getInstance(): Companion = this

        fun logEvent(bundle: Bundle, name: String) {
            getAnalytics().logEvent(name, bundle)
        }


    }
}
