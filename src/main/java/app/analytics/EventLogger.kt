/*
 * This object shares its simple name with app.events.EventLogger, which is why the call is written
 * fully qualified.
 */
package app.analytics

/** Logs an app event that was picked for a clicked view (the view's text and the features it was picked from). */
object EventLogger {
    /** Logs [name] through the app's analytics; the [text] and [features] it was picked from are not sent. */
    @JvmStatic
    fun logEvent(name: String, text: String, features: FloatArray) {
        app.events.EventLogger.logEvent(name)
    }
}
