/*
 * Holds a mutable start time in milliseconds, which stays 0 until it is set.
 */
package app.session

/** When the current app session started (ms), set when the images-to-PDF screen is opened fresh. */
object SessionClock {
    @JvmStatic
    var startTime = 0L
}
