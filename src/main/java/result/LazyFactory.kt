/*
 * Wraps Kotlin's lazy so that values can be used both as a LazyValue and as property delegates.
 */
package result

import kotlin.reflect.KProperty
import lazy.LazyValue

/** Makes values computed on first use (Kotlin's synchronized lazy), typed for property delegation. */
object LazyFactory {
    /** A [LazyValue] whose delegated property reads as [T]. */
    class TypedLazy<T>(initializer: () -> T) : LazyValue {
        /**
         * The default synchronized mode runs the initializer at most once across threads; if it
         * throws, the next access tries again.
         */
        private val delegate = kotlin.lazy(initializer)

        override val value: Any?
            get() = delegate.value

        override fun isInitialized(): Boolean = delegate.isInitialized()

        /**
         * Enables the val x by LazyFactory.lazy syntax.
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = delegate.value

        override fun toString(): String = delegate.toString()
    }

    @JvmStatic
    fun <T> create(initializer: () -> T): TypedLazy<T> = TypedLazy(initializer)

    @JvmStatic
    fun <T> lazy(initializer: () -> T): TypedLazy<T> = create(initializer)
}
