package app.lifecycle.coroutines

/** Coroutine helpers; each hands on to kotlinx.coroutines. */
object CoroutineLauncher {
    /** Suspends for [millis] ms. */
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
