/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding every onChanged value to callback
 * whatever kind holds. Equality and hash code both come from the wrapped function. Two wrappers
 * around the same callback therefore compare equal, so LiveData.removeObserver can match a
 * registered wrapper with a fresh one.
 */
package app.dispatch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper<T>(
    val kind: Int,
    val callback: Function1<T, *>
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        when (kind) {
            0 -> callback.invoke(t)
            1 -> callback.invoke(t)
            2 -> callback.invoke(t)
            else -> callback.invoke(t)
        }
    }
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> callback
        1 -> callback
        2 -> callback
        else -> callback
    }
    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, whatever
     * its kind.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        1 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        2 -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
        else -> other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }
    override fun hashCode(): Int = when (kind) {
        0 -> callback.hashCode()
        1 -> callback.hashCode()
        2 -> callback.hashCode()
        else -> callback.hashCode()
    }
}
