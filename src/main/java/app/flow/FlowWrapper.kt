/*
 * Another name for Flow<Any?>, the same type as BannerAdHandler, so values of the two interchange
 * freely.
 */
package app.flow

typealias FlowWrapper = kotlinx.coroutines.flow.Flow<Any?>
