/*
 * A short name for a collector of untyped flow values.
 */
package flows

typealias ValueSink = kotlinx.coroutines.flow.FlowCollector<Any?>
