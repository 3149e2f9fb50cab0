/*
 * Receives items one at a time; SelectionBuilder keeps them in order.
 */
package app.collect

/** Collects items one by one. */
interface SelectionSink {
    fun add(item: Any?)
}
