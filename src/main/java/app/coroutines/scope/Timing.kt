/*
 * One shared no-op block, so every close reuses the same instance.
 */
package app.coroutines.scope

/** Blocks handed to a banner load flow's await-close: nothing to release on close. */
object Timing {
    @JvmField
    val DELAY_MILLIS: () -> Unit = {}
}
