/*
 * Gives app.files.DownloadedFile the name this package uses.
 */
package documents

typealias DocumentItem = app.files.DownloadedFile
