/*
 * Holds the indexing Timer and the last hash; saveHash overwrites lastHash with whatever it is
 * given, null included.
 */
package app.indexing

import java.util.Timer

/**
 * Indexes the views of a screen once a second and keeps the hash of the last tree it sent, so an
 * unchanged tree is not sent again. Sending goes to the analytics SDK, which is not rebuilt, so
 * [saveHash] only remembers the hash.
 */
class ViewIndexer {
    var timer: Timer? = null
    var lastHash: String? = null

    fun saveHash(request: Any?, hash: String?) {
        lastHash = hash
    }
}
