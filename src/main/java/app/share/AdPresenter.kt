/*
 * Draws a random Int from a range with a caller-supplied Random through randomIn; both ends can
 * come out, and an empty range throws.
 */
package app.share

import kotlin.random.Random

/** Made by IntLazyArg case 28 (nothing reads a member of one); its companion draws numbers for the screens' lazies. */
class AdPresenter {
    companion object {
        /** A random number of [range], drawn from [random]. */
        @JvmStatic
        fun mapRange(range: IntRange, random: Random): Int = range.randomIn(random)
    }
}
