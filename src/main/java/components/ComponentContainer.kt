/*
 * Gives app.components.ComponentContainer the name this package's callers use.
 */
package components

typealias ComponentContainer = app.components.ComponentContainer
