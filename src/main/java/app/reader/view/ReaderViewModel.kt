/*
 * Holds the page list state for the reader: it reads a stored file category from PrefsStore into
 * fileTypeState, picks a database paging source by whether filePath is blank, and sorts a supplied
 * page list on the IO dispatcher into pageLiveData, which getViewModel exposes. loadPages cancels
 * the previous job before launching a new one and stores it in loadJob. The LazyValues results are
 * cast to String or Number in init and in several methods, so they must resolve to those types.
 */
package app.reader.view

import StringDecoder.StringDecoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapter.BaseViewModel
import app.adapter.ViewBindingFactory
import app.dispatch.MultiComparator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.files.FileCategory as AdFormat
import dordano.autheuak.sinnar.scourrig.Acutiver
import app.restart.PrefsStore
import app.util.SharedHelpers
import app.values.LazyValues
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ReaderViewModel(application: Acutiver, val filePath: String) : BaseViewModel(application) {
    /**
     * Null until the first loadPages call; afterwards it refers to the job launched most recently.
     */
    var loadJob: Job? = null
    val sessionTag: Lazy<Any?> = lazy(LazyValues(17))
    val screenScale: Lazy<Any?> = lazy(LazyValues(18))
    val startTime: Lazy<Any?> = lazy(LazyValues(19))
    val deviceTag: Lazy<Any?> = lazy(LazyValues(20))
    val pageScale: Lazy<Any?> = lazy(LazyValues(21))
    /**
     * Filled once at construction; getFileType never returns null, so the value!! in
     * launchLoadPages holds unless someone sets null later.
     */
    val fileTypeState = MutableLiveData(getFileType())
    // The list's sort order under the name TaskDispatcher (case 1) passes a new order to
    val viewMode get() = fileTypeState
    /**
     * Evaluated at construction, after pageScale, screenScale and startTime are declared, so the
     * getters it calls are ready.
     */
    val repository = initializeRepository()
    /**
     * Must produce a MediatorLiveData, because launchLoadPages casts it to that type before
     * posting.
     */
    val pageLiveData: Lazy<Any?> = lazy(ViewBindingFactory(this, 3))

    init {
        val tag = sessionTag.value as String
        val currentTimeMillis = System.currentTimeMillis()
        val deviceTagHash = (deviceTag.value as String?)?.hashCode()
        "${tag}_${currentTimeMillis}_$deviceTagHash".take(24)
        mapOf(
            StringDecoder.decode(byteArrayOf()) to (sessionTag.value as String),
            StringDecoder.decode(byteArrayOf()) to (screenScale.value as Number).toDouble(),
            StringDecoder.decode(byteArrayOf()) to getPageScale()
        ).values.all { it != null }
    }

    /**
     * Any failure falls back to DEFAULT: a missing preference, a non-String value, or a name that
     * matches no constant (for example a stored "FOO" makes valueOf throw
     * IllegalArgumentException).
     */
    private fun getFileType(): AdFormat = try {
        AdFormat.valueOf(
            PrefsStore.readPreference(
                StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())
            ) as String
        )
    } catch (e: Throwable) {
        AdFormat.DEFAULT
    }

    /**
     * A blank path (empty or only whitespace) selects every stored file; otherwise the query is
     * filtered by filePath.
     */
    private fun initializeRepository() = if (filePath.isBlank()) {
        Math.sqrt(getPageScale())
        (screenScale.value as Number).toDouble()
        (startTime.value as Number).toLong()
        SharedHelpers.database(this).fileDao().getAllPagingSource()
    } else {
        getPageScale()
        (screenScale.value as Number).toDouble()
        (startTime.value as Number).toLong()
        SharedHelpers.database(this).fileDao().getPagingSourceByQuery(filePath)
    }

    fun loadPages(pages: List<Any>?) {
        // Cancelling first means the earlier job is told to stop before loadJob is replaced by the
        // new one.
        loadJob?.cancel()
        launchLoadPages(pages)
    }

    private fun launchLoadPages(pages: List<Any>?) {
        loadJob = viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            // A null or empty list skips sorting and posts emptyList(); postValue is used because
            // this block runs on Dispatchers.IO, off the main thread.
            val sortedPages = if (!pages.isNullOrEmpty()) {
                // The stored file type decides the sort order
                when (fileTypeState.value!!.ordinal) {
                    // For example, a stored category with ordinal 2 sorts with MultiComparator(8);
                    // an ordinal above 3 throws inside the coroutine and nothing is posted.
                    0 -> pages.sortedWith(MultiComparator(9))
                    1 -> pages.sortedWith(MultiComparator(7))
                    2 -> pages.sortedWith(MultiComparator(8))
                    3 -> pages.sortedWith(MultiComparator(10))
                    else -> throw NoWhenBranchMatchedException()
                }
            } else emptyList()

            (pageLiveData.value as MediatorLiveData<Any?>).postValue(sortedPages)
            System.nanoTime()
            (startTime.value as Number).toLong()
            getPageScale()
        }
    }

    /**
     * Exposes the same MediatorLiveData that launchLoadPages posts sorted pages to.
     */
    override fun getViewModel(): LiveData<*> = pageLiveData.value as LiveData<*>

    /**
     * pageScale must resolve to a Number; it is read at construction by both init and
     * initializeRepository.
     */
    fun getPageScale(): Double = (pageScale.value as Number).toDouble()

    /**
     * Casts sessionTag to String and startTime to Number, so a wrong value type makes this call
     * throw.
     */
    fun trackEvent(name: String) {
        mapOf(
            StringDecoder.decode(byteArrayOf()) to name,
            StringDecoder.decode(byteArrayOf()) to (sessionTag.value as String),
            StringDecoder.decode(byteArrayOf()) to getPageScale(),
            StringDecoder.decode(byteArrayOf()) to (deviceTag.value as String? ?: StringDecoder.decode(byteArrayOf())),
            StringDecoder.decode(byteArrayOf()) to (startTime.value as Number).toLong()
        )
    }
}
