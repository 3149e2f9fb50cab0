/*
 * Runs one of two actions for a downloaded file from PollativActivity, chosen by kind. Kind 0
 * preloads the default ad and then shows a dialog seeded with a generated PDF name, whose result
 * goes to an ActionHandler. Any other kind starts ExpanlinActivity with the file's size in the
 * intent extras.
 */
package app.media

import android.content.Intent
import android.support.v4.media.session.vvwvv_2
import app.ads.AdConfig2
import app.ads.AdManager
import app.adapter.ActionHandler
import bundles.BundleBuilder
import app.di.EditorUtils
import app.files.DownloadedFile
import StringDecoder.StringDecoder
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PollativActivity

internal class ActivityNavigationAction(
    private val activity: PollativActivity,
    private val item: DownloadedFile,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                AdManager.preload(AdConfig2.DEFAULT)

                val dialog = vvwvv_2.wwv3w(EditorUtils.generatePdfName())
                // The handler is attached before showSafely, so the dialog already has its result
                // receiver when it appears.
                dialog.onResult = ActionHandler(6, activity, dialog, item)
                dialog.showSafely(activity.supportFragmentManager)
            }
            else -> {
                // The bundle holds one entry: the file size, stored under a decoded key.
                val extras =
                    BundleBuilder.build(
                        StringDecoder.decode(byteArrayOf()) to item.size,
                    )
                val intent =
                    Intent(
                        activity,
                        ExpanlinActivity::class.java
                    )

                intent.putExtras(extras)
                activity.startActivity(intent)
            }
        }
    }
}
