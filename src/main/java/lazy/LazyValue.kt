package lazy

/** A value computed on first use: Kotlin's Lazy under the name its callers use. */
interface LazyValue : Lazy<Any?>
