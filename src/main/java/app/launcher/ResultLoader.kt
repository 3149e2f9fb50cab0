/*
 * Looks up a media item by id through Pledgknob's helper and stores it, leaving mediaItem null if
 * the lookup throws.
 */
package app.launcher

import dordano.autheuak.sinnar.distars.Pledgknob
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity

fun EmpirevenuActivity.loadMediaFile(id: Long) {
    val result =     runCatching {
        Pledgknob.getInstance(applicationContext).helper.findById(id)
    }
    mediaItem = result.getOrNull()
}
