/*
 * Gives the file reader a FileChannel to read from, opened on request.
 */
package files

import java.nio.channels.FileChannel

/** Opens a file for reading as a channel. */
interface ChannelOpener {
    fun openChannel(): FileChannel
}
