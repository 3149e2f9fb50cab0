/*
 * Stores each emitted app-open session, including null, in the shared reference, so the caller can
 * read the last value after collection ends.
 */
package app.ads3

import ads.session.AdSession2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AppOpenResultCollector(
    private val resultRef: Ref.ObjectRef<AdSession2?>
) : FlowCollector<AdSession2?>
{
    override suspend fun emit(value: AdSession2?)
    {
        resultRef.element = value
    }

}
