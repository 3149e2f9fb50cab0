package app.launcher

import dordano.autheuak.sinnar.distars.Pledgknob
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity

fun EmpirevenuActivity.loadMediaFile(id: Long) {
    val result =     runCatching {
        Pledgknob.DEFAULT_CODE.vUUw3(applicationContext).helper.fetch(id)
    }
    mediaItem = result.getOrNull()
}
