/*
 * Flow collector that casts each emitted value to AdSession2 and stores it in the shared Ref, so
 * the last emission wins.
 */
package app.ads2

import ads.session.AdSession2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    val holder: Ref.ObjectRef<AdSession2?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as AdSession2?
        holder.element = value
    }
}
