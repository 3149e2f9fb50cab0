package launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

/** Coroutine helpers; each hands on to kotlinx.coroutines. */
object CoroutineLauncher {
    /** Suspends for [millis] ms. */
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /** Runs [block] and blocks the calling thread until it has its result. */
    @JvmStatic
    fun <T> await(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)
}
