/*
 * Gives app.components.RestrictedComponentContainer the shorter name this package uses.
 */
package components

typealias RestrictedContainer = app.components.RestrictedComponentContainer
