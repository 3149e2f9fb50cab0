/*
 * A flow whose fields callers must fill before collecting it. Each collect wraps the downstream
 * collector in a new TranslateFlowCollector that receives the loader, session, options and retry
 * state. A lateinit field left unset throws at collect.
 */
package ads.display

import ads.session.AdSession2
import app.ads.AdConfig2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One load attempt of [loader] for [session]: collects [flow] through a [TranslateFlowCollector],
 * which reports a missing result and fails the attempt so that it can be retried.
 */
class ResultCollector : Flow<Any?> {
    lateinit var flow: Flow<Any?>
    lateinit var loader: ResourceLoader
    lateinit var session: AdSession2
    lateinit var options: AdConfig2
    /**
     * Ref boxes are passed by reference, so changes made through them are seen by every holder of
     * the same box.
     */
    lateinit var retryCount: Ref.IntRef
    var maxRetries = 0
    lateinit var startTime: Ref.LongRef

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(TranslateFlowCollector(collector, loader, session, options, retryCount, maxRetries, startTime))
    }
}
