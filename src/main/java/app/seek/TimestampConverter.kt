/*
 * A one-method mapping from a time in microseconds to a position value.
 */
package app.seek

/** Converts a time in microseconds to a position in a stream. */
interface TimestampConverter {
    fun toTargetTime(timeUs: Long): Long
}
