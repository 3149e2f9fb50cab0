/*
 * One store step that takes a value and returns its result.
 */
package app.eventstore

/** A step of the event store that reads from a value (a cursor, a database). */
interface StoreFunction {
    fun apply(value: Any?): Any?
}
