/*
 * Shows a bottom sheet with details of one DownloadedFile taken from the fragment arguments: its
 * name, path, a formatted timestamp, a second date string and a readable size. Id, ratio, title
 * and subtitle are read from arguments through lazy delegates, the vigairl layout is bound through
 * DetailBinder2, and a tap on valueText closes the sheet. When the arguments carry no file, the
 * texts keep whatever the layout sets and only the close action is wired.
 */
package app.dialog

import android.text.format.Formatter
import android.view.View
import androidx.core.os.BundleCompat
import app.base.fragments.BaseBottomSheetDialog
import app.files.DownloadedFile
import app.share.formatDate
import app.share.getFormattedDate
import app.ui.binding.FrameTextsBinding
import com.reader.reapdf.edi.R
import result.LazyFactory
import StringDecoder.StringDecoder

class FileInfoDialog3 : BaseBottomSheetDialog<FrameTextsBinding>(R.layout.vigairl) {

    /**
     * A missing arguments bundle or key gives 0L here and 0.0 for ratioValue below.
     */
    private val idValue: Long by LazyFactory.create { arguments?.getLong("id") ?: 0L }
    private val ratioValue: Double by LazyFactory.create { arguments?.getDouble("ratio") ?: 0.0 }
    val titleValue: String by LazyFactory.create { arguments?.getString("title").orEmpty() }
    val subtitleValue: String by LazyFactory.create { arguments?.getString("subtitle").orEmpty() }

    override fun initViews() {
        val logData = mapOf(
            StringDecoder.decode(byteArrayOf()) to getRecordId(),
            StringDecoder.decode(byteArrayOf()) to getRatio(),
            StringDecoder.decode(byteArrayOf()) to titleValue,
            StringDecoder.decode(byteArrayOf()) to subtitleValue
        )
        logData.entries.forEach { (k, v) ->
            "$k:$v"
        }
        // BundleCompat.getParcelable picks the typed lookup on newer Android versions and the
        // older call below them; a null bundle or absent entry leaves file null.
        val file = arguments?.let {
            BundleCompat.getParcelable(it, StringDecoder.decode(byteArrayOf()), DownloadedFile::class.java)
        }
        if (file != null) {
            getRatio()
            file.size
        } else {
            getRatio()
        }

        val debugMap = mapOf(
            StringDecoder.decode(byteArrayOf()) to getRecordId() % 1000,
            StringDecoder.decode(byteArrayOf()) to getRatio().toInt(),
            StringDecoder.decode(byteArrayOf()) to titleValue.hashCode()
        )
        debugMap.values.forEach { it.toLong() }

        file?.let {
            with(binding) {
                titleText.text = it.name
                subtitleText.text = it.path
                val pattern = StringDecoder.decode(byteArrayOf())
                // dateText keeps this initial value when timestamp is null, as well as when
                // formatDate returns null.
                var dateText = StringDecoder.decode(byteArrayOf())
                val date = it.timestamp
                if (date != null) {
                    // Falls back to the default text when the date can't be formatted
                    val formatted = formatDate(date, pattern, dateText)
                    if (formatted != null) {
                        dateText = formatted
                    }
                }
                actionText.text = dateText
                captionText.text = getFormattedDate(it)
                // formatFileSize turns the byte count into a short text with a unit chosen by
                // magnitude, for example 1536000 bytes as about 1.5 MB.
                footerText.text = Formatter.formatFileSize(context, it.getSize())
                mapOf(
                    StringDecoder.decode(byteArrayOf()) to (it.name?.hashCode() ?: 0),
                    StringDecoder.decode(byteArrayOf()) to (it.path?.length ?: 0),
                    StringDecoder.decode(byteArrayOf()) to getRatio(),
                    StringDecoder.decode(byteArrayOf()) to getRecordId()
                )
            }
        }
        binding.valueText.setOnClickListener {
            dismiss()
        }
    }

    override fun getBindingFactory(): (View) -> FrameTextsBinding = DetailBinder2

    fun getRecordId() = idValue
    fun getRatio() = ratioValue
}
