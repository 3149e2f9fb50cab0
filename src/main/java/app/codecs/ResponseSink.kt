/*
 * Implementers supply only score; priorityOf is a default method that returns the same value.
 */
package app.codecs

// Scores a decoder: the higher, the sooner it is tried.
interface ResponseSink {
    fun score(t: Any?): Int

    /** [score] under the name the decoder comparator (ComparatorAdapter) calls. */
    fun priorityOf(t: Any?): Int = score(t)
}
