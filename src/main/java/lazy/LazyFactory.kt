/*
 * create and lazy build the same LazyValue; lazy is simply a second name for create.
 */
package lazy

/** Makes [LazyValue]s; hands on to result.LazyFactory (Kotlin's lazy, synchronized). */
object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue = result.LazyFactory.create(initializer)

    @JvmStatic
    fun lazy(initializer: () -> Any?): LazyValue = create(initializer)
}
