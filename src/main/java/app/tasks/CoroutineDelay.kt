package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Coroutine helpers; each hands on to kotlinx.coroutines. */
object CoroutineDelay {
    /** The application-wide scope, for work that outlives any screen. */
    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    fun scope(): CoroutineScope = GlobalScope

    /**
     * Launches [block] in [scope]. Bit 1 of [defaults] takes the default context instead of
     * [context], bit 2 the default start instead of [start].
     */
    @JvmStatic
    fun delay(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Any,
        defaults: Int
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        // A suspend lambda compiled to a class (Function2 of scope and continuation)
        @Suppress("UNCHECKED_CAST") (block as suspend CoroutineScope.() -> Unit)
    )
}
