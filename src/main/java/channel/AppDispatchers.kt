/*
 * io is one shared empty block, so calling it has no effect.
 */
package channel

/** Blocks handed to a load flow's await-close: there is nothing to release when the flow closes. */
object AppDispatchers {
    @JvmField
    val io: () -> Unit = {}
}
