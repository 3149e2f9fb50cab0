/*
 * Opens a tapped search result and fits the search screen around system insets. onItemClick sends
 * PDF files to ExpanlinActivity with only their size in the extras, sends every other type to
 * DistnairActivity with the whole DownloadedFile, and then finishes the search activity.
 * onApplyWindowInsets sets the height of the detesil view to the top system-bar inset and pads the
 * given view by the side insets and the larger bottom inset.
 */
package app.search

import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.app.Activity
import android.content.Intent
import android.view.View
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemClickListener
import app.files.AdFormat
import app.files.DownloadedFile
import com.reader.reapdf.edi.R
import kotlin.math.max
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity

class SearchItemClickListener(
    private val activity: AuditflawActivity,
) : OnApplyWindowInsetsListener, OnItemClickListener {

    override fun onItemClick(itemAdapter: ItemAdapter2, view: View, int: Int) {
        // A position outside the list gives null, and the click does nothing.
        val item = itemAdapter.items.getOrNull(int) as DownloadedFile?
        item?.let { downloadedFile ->
            val context = view.context
            // Scoping to the activity makes finish() below close the search activity, while
            // startActivity uses the row view's context.
            with(activity as Activity) {
                when(downloadedFile.type) {
                    AdFormat.PDF -> {
                        // For PDFs the extras carry only downloadedFile.size, not the file object.
                        context.startActivity(
                            Intent(context, ExpanlinActivity::class.java).apply {
                                putExtras(
                                    bundleOf(
                                        StringDecoder.StringDecoder.decode(byteArrayOf()) to downloadedFile.size
                                    )
                                )
                            }
                        )
                    }
                    else -> {
                        context.startActivity(
                            Intent(context, DistnairActivity::class.java).apply {
                                putExtras(
                                    bundleOf(
                                        StringDecoder.StringDecoder.decode(byteArrayOf()) to downloadedFile
                                    )
                                )
                            }
                        )
                    }
                }
                // This runs after either branch, so the search screen closes once the target
                // activity is launched.
                finish()
            }

        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // 7 = system bars, 8 = IME
        val statusBarsInsets = insets.getInsets(7)
        val imeInsets = insets.getInsets(8)
        val top = statusBarsInsets.top
        // If the layout has no such view the bar sizing is skipped, and the padding is still
        // applied.
        activity.findViewById<View>(R.id.detesil)?.let { bar ->
            val layoutParams = bar.layoutParams
            // For example, a 63 px top inset makes the bar exactly 63 px tall, filling the area
            // behind the status bar.
            layoutParams.height = top
            bar.layoutParams = layoutParams
        }
        // The top padding is 0 because the bar view takes up the top inset. The bottom uses the
        // larger value: navigation bar 48 and keyboard 800 gives 800, and with the keyboard hidden
        // the IME inset is 0, giving 48.
        view.setPadding(
            statusBarsInsets.left,
            0,
            statusBarsInsets.right,
            max(statusBarsInsets.bottom, imeInsets.bottom)
        )
        // The insets are returned unchanged rather than consumed.
        return insets
    }

}
