/*
 * Java code cannot pass a suspend lambda directly. The Function2 forms therefore take a compiled
 * block, cast it to a suspend function with CoroutineScope as receiver, and hand it to launch,
 * async, withContext or coroutineScope. The mask forms turn masked or null arguments into
 * defaults, then call the full launch. For example, mask 3 gives EmptyCoroutineContext and
 * CoroutineStart.DEFAULT whatever the other arguments; mask 0 with a non-null context keeps that
 * context. launchAsync always starts at DEFAULT, so its bit 2 has no effect. The suspend helpers
 * must be called from a coroutine, and await is the only bridge from blocking code. No state is
 * kept.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts and runs coroutines for Java and Kotlin callers (hands on to kotlinx.coroutines); the
 * Function2 forms take a compiled suspend lambda (a SuspendLambda). The CoroutineLauncher of the
 * packages async, tasks, app.concurrency, coroutine, launch and app.lifecycle.coroutines is this one.
 */
object CoroutineLauncher {
    /** The scope of the whole process. */
    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    fun scope(): CoroutineScope = GlobalScope

    /**
     * The cast is unchecked: block must take the scope as receiver, as SuspendBlock subclasses do.
     * Nothing here checks that shape before the block reaches kotlinx.coroutines.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: Function2<*, *, *>): Job =
        scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

    /** launch with defaults: bit 1 of [mask] set (or a null [context]) runs on the scope's context, bit 2 (or a null [start]) starts at once. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(
            scope,
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block,
        )

    /** launch of a Kotlin suspend block (a lambda, or a class implementing a suspend function type). */
    @JvmStatic
    @JvmName("launchBlock")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, start, block)

    /** A scope running on [context]. */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** async with defaults: bit 1 of [mask] set (or a null [context]) runs on the scope's context. */
    @JvmStatic
    fun launchAsync(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int,
    ): Deferred<Any?> =
        scope.async(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, CoroutineStart.DEFAULT, block)

    /**
     * Suspends only the calling coroutine, not its thread. Cancelling the coroutine during the
     * wait ends it with a CancellationException.
     */
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** Runs [block] on [context] and gives back its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runIn(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** Runs [block] (a compiled suspend lambda) in a child scope and gives back its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runInScope(block: Function2<*, *, *>): Any? =
        coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** Runs [block] in a child scope and returns once it and all it started are done. */
    @JvmStatic
    suspend fun <R> withScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    /** Runs [block] and blocks the calling thread until it has its result. */
    @JvmStatic
    fun <T> await(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)
}
