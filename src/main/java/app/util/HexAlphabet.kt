/*
 * A Flow with two constructors. The first only fills table with the sixteen lowercase hex digit
 * bytes. The second wraps an upstream flow, which collect re-emits through a SuspendingEmitter.
 */
package app.util

import app.coroutine.emit.SuspendingEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 18: the hex digits that HexEncoder writes ([table]). Kind 28: [upstream]'s responses, their
 * counts read, reported under [name] and emitted (SuspendingEmitter's mode 0).
 */
class HexAlphabet : Flow<Any?> {
    @JvmField
    val table: Any?
    private val upstream: Any?
    private val name: String
    private val flag: Boolean
    private val kind: Int

    constructor(kind: Int) {
        this.kind = kind
        // Index n holds the ASCII byte of digit n, so nibble 10 maps to 'a' and 15 maps to 'f'.
        table = "0123456789abcdef".toByteArray()
        upstream = null
        name = ""
        flag = false
    }

    constructor(upstream: Any?, name: String, flag: Boolean, kind: Int) {
        this.kind = kind
        table = null
        this.upstream = upstream
        this.name = name
        this.flag = flag
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        runInLifecycle(collector)
    }

    /**
     * Collecting needs the upstream constructor and a non-null collector; otherwise the cast or
     * the !! throws.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runInLifecycle(collector: FlowCollector<Any?>?) {
        (upstream as Flow<Any?>).collect(SuspendingEmitter(collector!!, name, 0))
    }
}
