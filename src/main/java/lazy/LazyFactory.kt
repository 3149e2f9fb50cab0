package lazy

/** Makes [LazyValue]s; hands on to Kotlin's lazy (synchronized). */
object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue = object : LazyValue, Lazy<Any?> by kotlin.lazy(initializer) {}

    @JvmStatic
    fun lazy(initializer: () -> Any?): LazyValue = create(initializer)
}
