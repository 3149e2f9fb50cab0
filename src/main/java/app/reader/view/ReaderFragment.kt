/*
 * Backs the reader screen: it supplies the screen's layout, builds a ReaderViewModel through
 * ViewModelFactory from the AdSettings application and a file string taken from the fragment
 * arguments, and logs an event chosen by the type of each handled DownloadedFile. Several values
 * come lazily from LazyValues and are cast to String or Number in init and in the lifecycle hooks,
 * so any mismatch throws at that point. setupViews and observeData read those values and then
 * delegate to the base class.
 */
package app.reader.view

import StringDecoder.StringDecoder
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseVmFragment
import app.adapter.ViewModelFactory
import app.events.EventLogger
import app.files.DownloadedFile
import settings.AdSettings
import app.values.LazyValues
import com.reader.reapdf.edi.R

class ReaderFragment : BaseVmFragment<ReaderViewModel>() {
    /**
     * Cast to String in init and handleEvent, so the LazyValues(22) result must be a non-null
     * String or the cast throws.
     */
    val sessionTag: Lazy<Any?> = lazy(LazyValues(22))
    val initialScale: Lazy<Any?> = lazy(LazyValues(23))
    val startTime: Lazy<Any?> = lazy(LazyValues(24))
    /**
     * init forces this during construction, before the fragment is attached, so resources throws
     * there and null is cached for the fragment's lifetime; handleEvent then uses a decoded
     * fallback.
     */
    val screenDensity: Lazy<String?> = lazy {
        runCatching { resources.displayMetrics.density.toString() }.getOrNull()
    }
    val screenScale: Lazy<Any?> = lazy(LazyValues(25))
    /**
     * A missing bundle, a missing key or any thrown error yields the empty string, never null.
     */
    val fileArgument: Lazy<String> = lazy {
        runCatching {
            arguments?.getString(StringDecoder.decode(byteArrayOf()), "") ?: ""
        }.getOrDefault("")
    }
    /**
     * Lazy, so the factory and fileArgument are only evaluated when createViewModel first asks for
     * the model.
     */
    val viewModel: Lazy<ReaderViewModel> = lazy {
        ViewModelProvider(this, ViewModelFactory(AdSettings.appInstance(), fileArgument.value))[ReaderViewModel::class.java]
    }

    init {
        val tag = sessionTag.value as String
        val currentTimeMillis = System.currentTimeMillis()
        val densityHash = screenDensity.value?.hashCode()
        "${tag}_${currentTimeMillis}_$densityHash".take(16)
    }

    /**
     * Logs an event named after the type of [downloadedFile].
     *
     * @param downloadedFile The file being handled.
     */
    override fun handleEvent(downloadedFile: DownloadedFile) {
        val type = downloadedFile.type
        mapOf(
            StringDecoder.decode(byteArrayOf()) to type.name,
            StringDecoder.decode(byteArrayOf()) to (sessionTag.value as String),
            StringDecoder.decode(byteArrayOf()) to getScreenScale(),
            StringDecoder.decode(byteArrayOf()) to (screenDensity.value ?: StringDecoder.decode(byteArrayOf())),
            StringDecoder.decode(byteArrayOf()) to (startTime.value as Number).toLong()
        )
        // The type's ordinal picks one of four event names; any ordinal above 3 reaches the else
        // branch and throws NoWhenBranchMatchedException, so a new DownloadedFile type needs a
        // branch here.
        val eventName = when (type.ordinal) {
            0 -> StringDecoder.decode(byteArrayOf())
            1 -> StringDecoder.decode(byteArrayOf())
            2 -> StringDecoder.decode(byteArrayOf())
            3 -> StringDecoder.decode(byteArrayOf())
            else -> throw NoWhenBranchMatchedException()
        }
        // Only the chosen name is logged.
        EventLogger.logEvent(eventName)
    }

    override fun getContentLayout(): Int {
        return R.layout.emintin
    }

    /**
     * Returns the cached lazy instance, so repeated calls give the same provider-scoped ViewModel.
     */
    override fun createViewModel(): ReaderViewModel {
        return viewModel.value
    }

    override fun setupViews() {
        Math.pow(getScreenScale(), 2.0)
        (initialScale.value as Number).toDouble()
        (startTime.value as Number).toLong()
        // The scale and time casts run before the base setup, so a wrong value type throws before
        // any view is prepared.
        super.setupViews()
        mapOf(
            StringDecoder.decode(byteArrayOf()) to (sessionTag.value as String),
            StringDecoder.decode(byteArrayOf()) to (initialScale.value as Number).toDouble(),
            StringDecoder.decode(byteArrayOf()) to getScreenScale()
        ).values.all { it != null }
    }

    override fun observeData() {
        System.nanoTime()
        (startTime.value as Number).toLong()
        getScreenScale()
        super.observeData()
    }

    /**
     * screenScale must resolve to a Number; it is widened to Double for callers.
     */
    fun getScreenScale(): Double = (screenScale.value as Number).toDouble()
}
