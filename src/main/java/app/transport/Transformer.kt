/*
 * One-method mapping from any value, possibly null, to another.
 */
package app.transport

/** Turns a value into another (the upload pipeline's transformers and the event store's cursor readers). */
interface Transformer {
    fun apply(value: Any?): Any?
}
