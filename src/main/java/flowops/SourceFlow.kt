/*
 * A plain name for a flow of untyped values, with no behavior of its own.
 */
package flowops

typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>
