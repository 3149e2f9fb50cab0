/*
 * Gives app.media.PageThumbnailAdapter a second name inside the selection package.
 */
package selection

typealias SelectionAdapter = app.media.PageThumbnailAdapter
