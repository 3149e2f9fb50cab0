/*
 * Opens one source as an input stream, which the caller must close.
 */
package app.fetch

import java.io.InputStream

/** Opens the data of one source. */
interface Fetcher {
    fun open(): InputStream?
}
