/*
 * A unique object, so an identity check tells it apart from any value a channel carries.
 */
package w3vwU

/** Holder of the symbol that stands for a null value inside a channel. */
object vvwwU_2 {
    @JvmField
    val vvwvv: Any = Any()
}
