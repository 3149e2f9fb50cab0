package app.search

import UvvW3.vvwvv_2
import android.app.Activity
import android.content.Intent
import android.view.View
import app.adapter2.ItemAdapter2
import app.adapter2.ItemClickHandler
import app.files.AdFormat
import app.files.DownloadedFile
import com.reader.reapdf.edi.R
import kotlin.math.max
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity
import wwWWv.UwvW_2
import wwWWv.vWWvU_2

class SearchItemClickListener(
    private val activity: AuditflawActivity,
) : vWWvU_2, ItemClickHandler {

    override fun onItemClick(itemAdapter: ItemAdapter2, view: View, int: Int) {
        val item = itemAdapter.items.getOrNull(int) as DownloadedFile?
        item?.let { downloadedFile ->
            val context = view.context
            with(activity as Activity) {
                when(downloadedFile.type) {
                    AdFormat.PDF -> {
                        context.startActivity(
                            Intent(context, ExpanlinActivity::class.java).apply {
                                putExtras(
                                    vvwvv_2.vvwvv(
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
                                    vvwvv_2.vvwvv(
                                        StringDecoder.StringDecoder.decode(byteArrayOf()) to downloadedFile
                                    )
                                )
                            }
                        )
                    }
                }
                finish()
            }

        }
    }

    override fun wWwvU(
        view: View,
        insets: UwvW_2
    ): UwvW_2 {
        val typeInsets = insets.wWwvv
        // 7 = system bars, 8 = IME
        val statusBarsInsets = typeInsets.wWwvw(7)
        val imeInsets = typeInsets.wWwvw(8)
        val top = statusBarsInsets.vvwvv
        activity.findViewById<View>(R.id.detesil)?.let { bar ->
            val layoutParams = bar.layoutParams
            layoutParams.height = top
            bar.layoutParams = layoutParams
        }
        view.setPadding(
            statusBarsInsets.wWwvv,
            0,
            statusBarsInsets.vvwwW,
            max(statusBarsInsets.vvwwU, imeInsets.vvwwU)
        )
        return insets
    }

}
