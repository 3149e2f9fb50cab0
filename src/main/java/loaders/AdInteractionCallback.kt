/*
 * Two ways to reach an item's data; createDataSource accepts a null uri and may return null.
 */
package loaders

import android.net.Uri
import datasources.DataSource
import java.nio.channels.FileChannel

/** Opens the data of a loaded item: as a file channel, or as the data source of a uri. */
interface AdInteractionCallback {
    fun openChannel(): FileChannel

    fun createDataSource(uri: Uri?): DataSource?
}
