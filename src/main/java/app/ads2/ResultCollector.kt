package app.ads2

import ads.session.AdSession2
import kotlin.jvm.internal.Ref
import w3UUU.vUUvU_2

class ResultCollector(
    val holder: Ref.ObjectRef<AdSession2?>,
) : vUUvU_2<Any?> {

    override suspend fun emit(value: Any?) {
        value as AdSession2?
        holder.element = value
    }
}
