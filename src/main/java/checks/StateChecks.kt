/*
 * checkPresent returns value as a non-null type; null throws an IllegalStateException with no
 * message.
 */
package checks

/** State checks that fail with IllegalStateException. */
object StateChecks {
    @JvmStatic
    fun <T> checkPresent(value: T?): T {
        if (value == null) throw IllegalStateException()
        return value
    }
}
