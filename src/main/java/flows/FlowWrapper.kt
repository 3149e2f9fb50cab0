/*
 * Lets this package refer to flow.FlowWrapper, the block-backed cold flow, without qualification.
 */
package flows

typealias FlowWrapper = flow.FlowWrapper
