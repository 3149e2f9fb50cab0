/*
 * The result is a non-null Any, so Kotlin cannot hand in null.
 */
package callbacks

/** Takes each result handed to it. */
interface ResultConsumer {
    fun accept(result: Any)
}
