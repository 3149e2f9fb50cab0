/*
 * Records the path of each written file by passing it to MediaScanHelper.addPath.
 */
package storage

import app.restart.MediaScanHelper

// The paths of the files that the app has written in this run: the media scan's path list (MediaScanHelper).
object PathRegistry {
    @JvmStatic
    fun add(path: String) {
        MediaScanHelper.addPath(path)
    }
}
