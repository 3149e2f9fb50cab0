/*
 * Gives app.components.ComponentFactory the name this package's callers use.
 */
package components

typealias ComponentFactory = app.components.ComponentFactory
