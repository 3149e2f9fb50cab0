package tasks

import kotlinx.coroutines.CoroutineStart

/** How a coroutine starts; hands on to kotlinx.coroutines' CoroutineStart. */
object StartMode {
    @JvmField
    val DEFAULT: CoroutineStart = CoroutineStart.DEFAULT
}
