/*
 * Adapts the java.util.Random impl into a Kotlin Random.
 */
package randoms

/** A Kotlin [Random] drawing its bits from a java.util.Random, [impl]. */
abstract class RandomSource(marker: Int) : kotlin.random.Random() {
    abstract val impl: java.util.Random

    /**
     * Takes the top bitCount bits of nextInt; for bitCount 0 the mask is 0, so the result is 0.
     */
    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}
