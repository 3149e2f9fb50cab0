/*
 * A one-method callback that is handed any result, null included.
 */
package listeners

/** Takes a result. */
interface ResultListener {
    fun accept(o: Any?)
}
