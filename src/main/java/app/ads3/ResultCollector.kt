/*
 * Stores each emitted session in a shared holder so the caller can read the result after collect
 * returns. A later emission overwrites an earlier one.
 */
package app.ads3

import ads.session.AdSession2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(
    private val holder: Ref.ObjectRef<AdSession2?>
) : FlowCollector<AdSession2?> {
    override suspend fun emit(value: AdSession2?) {
        holder.element = value
    }
}
