/*
 * Lets an extractor inspect upcoming bytes without consuming them, and drop bytes by skipping.
 */
package extractor

/** A media stream read by an extractor: bytes can be peeked at without being consumed, or skipped. */
interface MediaInput {
    /** Peeks [length] bytes into [target] at [offset]; false only when [allowEndOfInput] and the input ended first. */
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean

    fun skipFully(length: Int)
}
