/*
 * A plain in-memory count, back to 0 whenever the process starts.
 */
package app.share

/** Counts the times that a reader screen was left in this run; every third time the rate sheet shows. */
object ShareCounter {
    @JvmStatic
    var count = 0
}
