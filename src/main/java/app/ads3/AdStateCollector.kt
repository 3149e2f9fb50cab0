/*
 * Flow collector that writes each emitted ad session into a shared reference, keeping only the
 * latest.
 */
package app.ads3

import ads.session.AdSession2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class AdStateCollector(
    private val holder: Ref.ObjectRef<Any?>
) : FlowCollector<AdSession2> {
    override suspend fun emit(value: AdSession2) {
        holder.element = value
    }
}
