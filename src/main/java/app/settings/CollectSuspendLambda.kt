/*
 * Builds a flow chain from several sources, merges it twice and then zips it, and collects it with
 * BannerFetchCoroutine, which fills a shared reference.
 */
package app.settings

import app.bridge.TaggedDispatcher
import flow.FlowMerge
import flow.FlowWrapper
import flow.AdLoadCallback as FlowZip
import kotlin.jvm.internal.Ref
import app.settings.ProcessAndEmit as ByteStringReader
import app.settings.ThresholdCheck as BannerLoadContinuation

suspend fun CollectSuspendLambda(): Any? {
    // Each non-null emission overwrites element, so the function returns the last one, or null if
    // none arrives.
    val result = Ref.ObjectRef<Any?>()
    val reader = ByteStringReader(2, null)
    val wrapped = FlowWrapper(reader)
    val callbackFlow = FragmentCallback(wrapped, 0)
    val dispatched = TaggedDispatcher(callbackFlow, 8)
    val loadContinuation = BannerLoadContinuation(4, null, 0)
    val merged = FlowMerge(dispatched, loadContinuation)
    val firstCallback = AdCallbackWrapper(3, null, 0)
    val mergedAgain = FlowMerge(merged, firstCallback)
    val secondCallback = AdCallbackWrapper(3, null, 1)
    val zipped = FlowZip(mergedAgain, secondCallback)
    val collector = BannerFetchCoroutine(result)
    zipped.collect(collector)
    return result.element
}
