package app.tasks

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Coroutine helpers under other names; each hands on to coroutines.CoroutineLauncher. */
object CoroutineDelay {
    /** The application-wide scope, for work that outlives any screen. */
    @JvmStatic
    fun scope(): CoroutineScope = CoroutineLauncher.scope()

    /**
     * Launches [block] (a suspend lambda compiled to a class) in [scope]. Bit 1 of [defaults] takes
     * the default context instead of [context], bit 2 the default start instead of [start].
     */
    @JvmStatic
    fun delay(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Any,
        defaults: Int
    ): Job = CoroutineLauncher.launch(scope, context, start, block as Function2<*, *, *>, defaults)
}
