/*
 * Supplies RandomSource values from the calling thread's ThreadLocalRandom rather than one shared
 * seeded generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import randoms.RandomSource

class ThreadLocalPlatformRandom : RandomSource {
  constructor() : super(0)

  // The argument is not used.
  constructor(marker: Int) : super(0)

  /**
   * The lower bound is inclusive and the upper exclusive; ThreadLocalRandom throws unless from is
   * below until.
   */
  override fun nextInt(from: Int, until: Int): Int =
      ThreadLocalRandom.current().nextInt(from, until)

  override fun nextLong(from: Long, until: Long): Long =
      ThreadLocalRandom.current().nextLong(from, until)

  override val impl: Random
    get() = ThreadLocalRandom.current()
}
