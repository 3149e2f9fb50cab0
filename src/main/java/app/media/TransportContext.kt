/*
 * One-method transform; input and output may both be null.
 */
package app.media

// A function from one value to another.
interface TransportContext {
    fun apply(input: Any?): Any?
}
