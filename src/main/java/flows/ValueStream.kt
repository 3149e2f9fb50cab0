/*
 * The untyped value flow, named to pair with ValueSink.
 */
package flows

typealias ValueStream = kotlinx.coroutines.flow.Flow<Any?>
