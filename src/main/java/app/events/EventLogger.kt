/*
 * Sends named analytics events. Parameters are copied into a Bundle according to their type and
 * passed to the analytics service, either on the calling thread or on an IO coroutine. log, send,
 * logStep and logScreenView are other names for the same call.
 */
package app.events

import android.os.Bundle
import app.adapter.BindingFunction
import app.analytics.AnalyticsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends the app's analytics events: an event name and its parameters, put into a Bundle and
 * handed to the analytics service.
 */
object EventLogger {

    @JvmField
    val instance: EventLogger = this

    /** The job of the last event sent off the calling thread; cleared when it completes. */
    @JvmField
    var loggerJob: Job? = null

    /**
     * SupervisorJob keeps one failed send from cancelling the scope and every later send.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun getInstance(): EventLogger = this

    @JvmStatic
    fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            // Types without their own Bundle slot become strings; for example, a Short 3 is stored
            // as "3". A null value is stored as a null string.
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        AnalyticsProvider.getAnalytics().logEvent(name, bundle)
    }

    @JvmStatic
    fun log(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)

    @JvmStatic
    fun send(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)

    /** Logs one step of a flow as an event of that name. */
    @JvmStatic
    fun logStep(name: String) = logEvent(name)

    /** Logs a screen view as an event of the screen's name. */
    @JvmStatic
    fun logScreenView(name: String) = logEvent(name)

    /** Sends the event off the calling thread. */
    @JvmStatic
    fun logEventAsync(name: String, vararg params: Pair<String, Any?>) {
        val job = scope.launch { logEvent(name, *params) }
        // Overwritten by each call, so only the latest job is held.
        loggerJob = job
        val clearJob = BindingFunction(27)
        job.invokeOnCompletion { clearJob(it) }
    }
}
