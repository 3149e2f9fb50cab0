package app.reader.view

import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseVmFragment
import app.adapter.ViewModelFactory
import app.events.EventLogger
import app.files.DownloadedFile
import app.holder.AppHolder
import app.values.LazyValues
import com.reader.reapdf.edi.R
import kotlin.text.wWUvU_2

class ReaderFragment : BaseVmFragment<ReaderViewModel>() {
    val sessionTag: Lazy<Any?> = lazy(LazyValues(22))
    val initialScale: Lazy<Any?> = lazy(LazyValues(23))
    val startTime: Lazy<Any?> = lazy(LazyValues(24))
    val screenDensity: Lazy<String?> = lazy {
        runCatching { resources.displayMetrics.density.toString() }.getOrNull()
    }
    val screenScale: Lazy<Any?> = lazy(LazyValues(25))
    val fileArgument: Lazy<String> = lazy {
        runCatching {
            arguments?.getString(WW3vU.vvwvv_2.wWwvv(byteArrayOf()), "") ?: ""
        }.getOrDefault("")
    }
    val viewModel: Lazy<ReaderViewModel> = lazy {
        ViewModelProvider(this, ViewModelFactory(AppHolder.get(), fileArgument.value))[ReaderViewModel::class.java]
    }

    init {
        val tag = sessionTag.value as String
        val currentTimeMillis = System.currentTimeMillis()
        val densityHash = screenDensity.value?.hashCode()
        wWUvU_2.wvvWU(16, "${tag}_${currentTimeMillis}_$densityHash")
    }

    /**
     * Logs an event named after the type of [downloadedFile].
     *
     * @param downloadedFile The file being handled.
     */
    override fun handleEvent(downloadedFile: DownloadedFile) {
        val type = downloadedFile.type
        mapOf(
            WW3vU.vvwvv_2.wWwvv(byteArrayOf()) to type.name,
            WW3vU.vvwvv_2.wWwvv(byteArrayOf()) to (sessionTag.value as String),
            WW3vU.vvwvv_2.wWwvv(byteArrayOf()) to getScreenScale(),
            WW3vU.vvwvv_2.wWwvv(byteArrayOf()) to (screenDensity.value ?: WW3vU.vvwvv_2.wWwvv(byteArrayOf())),
            WW3vU.vvwvv_2.wWwvv(byteArrayOf()) to (startTime.value as Number).toLong()
        )
        val eventName = when (type.ordinal) {
            0 -> WW3vU.vvwvv_2.wWwvv(byteArrayOf())
            1 -> WW3vU.vvwvv_2.wWwvv(byteArrayOf())
            2 -> WW3vU.vvwvv_2.wWwvv(byteArrayOf())
            3 -> WW3vU.vvwvv_2.wWwvv(byteArrayOf())
            else -> throw NoWhenBranchMatchedException()
        }
        EventLogger.logEvent(eventName)
    }

    override fun getContentLayout(): Int {
        return R.layout.emintin
    }

    override fun provideViewModel(): ReaderViewModel {
        return viewModel.value
    }

    override fun setupViews() {
        Math.pow(getScreenScale(), 2.0)
        (initialScale.value as Number).toDouble()
        (startTime.value as Number).toLong()
        super.setupViews()
        mapOf(
            WW3vU.vvwvv_2.wWwvv(byteArrayOf()) to (sessionTag.value as String),
            WW3vU.vvwvv_2.wWwvv(byteArrayOf()) to (initialScale.value as Number).toDouble(),
            WW3vU.vvwvv_2.wWwvv(byteArrayOf()) to getScreenScale()
        ).values.all { it != null }
    }

    override fun observeData() {
        System.nanoTime()
        (startTime.value as Number).toLong()
        getScreenScale()
        super.observeData()
    }

    fun getScreenScale(): Double = (screenScale.value as Number).toDouble()
}
