/*
 * Gives a Continuation of any result type a short name.
 */
package continuations

typealias Resumption = kotlin.coroutines.Continuation<Any?>
