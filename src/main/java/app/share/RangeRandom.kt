package app.share

import kotlin.random.Random

/** A random number of this range, drawn from [random]. */
fun IntRange.randomIn(random: Random): Int = random(random)
