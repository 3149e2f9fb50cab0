/*
 * Gives app.media.ItemState a second name inside the selection package.
 */
package selection

typealias SelectableItem = app.media.ItemState
