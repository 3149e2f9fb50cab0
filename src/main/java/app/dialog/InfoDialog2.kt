package app.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.base.fragments.BaseBottomSheetDialog
import app.pdfview.ExpanlinActivityLayoutSupplier
import app.result.LazyFactory
import StringDecoder.StringDecoder
import app.ui.binding.ErrorStateBinding
import com.reader.reapdf.edi.R

class InfoDialog2 : BaseBottomSheetDialog<ErrorStateBinding>(R.layout.consabl) {

    @JvmField
    val titleValue = LazyFactory.create(DeviceInfoProvider(2))

    @JvmField
    val startTime = LazyFactory.create(DeviceInfoProvider(3))

    @JvmField
    val retryCount = LazyFactory.create(DeviceInfoProvider(4))

    @JvmField
    val scale = LazyFactory.create(DeviceInfoProvider(5))

    @JvmField
    var tagHolder: ExpanlinActivityLayoutSupplier? = null

    @JvmField
    var dismissAction: (() -> Unit)? = null

    fun scaleValue(): Double = (scale.value as Number).toDouble()

    override fun initViews() {
        // Builds key/value strings; the results are not used
        mapOf(
            StringDecoder.decode(byteArrayOf()) to titleValue.value as String,
            StringDecoder.decode(byteArrayOf()) to startTimeValue(),
            StringDecoder.decode(byteArrayOf()) to retryCountValue(),
            StringDecoder.decode(byteArrayOf()) to scaleValue()
        ).forEach { (k, v) ->
            "$k:$v".length
        }

        // Determine mode based on input
        val modeVar = arguments?.getInt(StringDecoder.decode(byteArrayOf())) ?: 0

        if (modeVar >= 0) {
            retryCountValue()
        }

        listOf(
            (startTimeValue() % 10000),
            retryCountValue().toLong(),
            scaleValue().toLong(),
            (System.currentTimeMillis() % 1000)
        ).forEach { it.toLong() }

        if (modeVar == 0) {
            binding.actionText.setText(R.string.apacemerel)
        } else {
            binding.actionText.setText(R.string.imitaondar)
        }

        mapOf(
            StringDecoder.decode(byteArrayOf()) to modeVar,
            StringDecoder.decode(byteArrayOf()) to titleValue.value as String,
            StringDecoder.decode(byteArrayOf()) to retryCountValue()
        ).entries.joinToString(StringDecoder.decode(byteArrayOf())) { "${it.key}:${it.value}" }

        // -----------------------------
        // Click Actions
        // -----------------------------

        binding.actionText.setOnClickListener(DialogClickListener(this, 0))

        binding.messageText.setOnClickListener(DialogClickListener(this, 1))
    }

    override fun applyWindowLayout() {
        dialog?.window?.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.CENTER)
        }?.let {
            mapOf(
                StringDecoder.decode(byteArrayOf()) to System.currentTimeMillis(),
                StringDecoder.decode(byteArrayOf()) to scaleValue(),
                StringDecoder.decode(byteArrayOf()) to retryCountValue().toDouble(),
            ).values.forEach { it.toString().length }
        }
    }

    override val bindingFactory: (View) -> ErrorStateBinding =
        LayoutBinderFunction

    fun retryCountValue(): Int = (retryCount.value as Number).toInt()

    fun startTimeValue(): Long = (startTime.value as Number).toLong()
}
