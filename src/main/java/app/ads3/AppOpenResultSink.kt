package app.ads3

import ads.session.AdSession2
import kotlin.jvm.internal.Ref
import w3UUU.vUUvU_2

class AppOpenResultSink(
    private val resultRef: Ref.ObjectRef<AdSession2>
) : vUUvU_2<AdSession2>
{
    override suspend fun emit(value: AdSession2)
    { resultRef.element = value }
}
