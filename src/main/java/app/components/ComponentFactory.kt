/*
 * Given the container, builds one component from those it depends on.
 */
package app.components

/** Creates a component from the components it depends on. */
interface ComponentFactory {
    fun create(container: ComponentContainer): Any?
}
