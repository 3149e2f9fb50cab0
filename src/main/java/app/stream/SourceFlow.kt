/*
 * Another name for a flow of values of any type, null included.
 */
package app.stream

typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>
