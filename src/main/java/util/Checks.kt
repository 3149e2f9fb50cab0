/*
 * Fails with IllegalStateException through checkNotNull when the value is null.
 */
package util

object Checks {
    /** [value], which must not be null at this point. */
    @JvmStatic
    fun <T> checkStateNotNull(value: T?): T = checkNotNull(value)
}
