/*
 * checkPadding returns value unchanged when it is zero or more; for example, 0 passes and -1
 * throws.
 */
package checks

import androidx.core.util.Preconditions

object AdCallbackWrapper {
    /** Throws IllegalArgumentException when [value] is negative (hands on to AndroidX's Preconditions). */
    @JvmStatic
    fun checkPadding(value: Int): Int = Preconditions.checkArgumentNonnegative(value)
}
