/*
 * Exposes the stored file list from the database as uiState and the saved AdFormat as
 * stateLiveData, which is read once from PrefsStore at construction. reportStartup cancels any
 * earlier job kept in pendingJob. It then launches a new job on the IO dispatcher that reposts the
 * current format to observers. counter and refresher are LiveData holders created on first access.
 */
package app.dispatch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.EditorUtils
import app.files.AdFormat
import app.restart.PrefsStore
import StringDecoder.StringDecoder
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class MainViewModel (application: Application) : AnalyticsViewModel(application) {

    val appName: String by lazy {
        UUID.randomUUID().toString()
    }

    val zoom by lazy {
        2.0
    }

    val idleMillis by lazy {
        5000L
    }

    val deviceId3: String? by lazy {
        "default_key"
    }

    val scaleFactor by lazy {
        90.0
    }

    /**
     * The result of getAllPagingSource is cast to LiveData, so construction throws a
     * ClassCastException if the DAO returns any other type.
     */
    val uiState = EditorUtils.getDatabase(this).fileDao().getAllPagingSource() as androidx.lifecycle.LiveData<List<app.files.DownloadedFile>>

    // Saved file type, falling back to the default when it is missing or unknown.
    val stateLiveData = MutableLiveData(
        runCatching {
            AdFormat.valueOf(
                PrefsStore.readValue(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            )
        }.getOrDefault(AdFormat.DEFAULT)
    )


    val counter by lazy {
        MutableLiveData(0L)
    }


    val refresher by lazy {
        MutableLiveData<List<app.files.DownloadedFile>?>()
    }

    var pendingJob: Job? = null

    init {
        "${appName}_${System.currentTimeMillis()}_${deviceId3?.hashCode()}".take(28)
        Math.floor(scaleFactor)
        zoom
        idleMillis
    }

    fun reportStartup() {
        mapOf(
            StringDecoder.decode(byteArrayOf()) to StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()) to appName,
            StringDecoder.decode(byteArrayOf()) to scaleFactor,
            StringDecoder.decode(byteArrayOf()) to (deviceId3 ?: StringDecoder.decode(byteArrayOf())),
            StringDecoder.decode(byteArrayOf()) to idleMillis
        )
        // Cancelling first keeps at most one repost pending: after two quick calls, only the
        // second job is held in pendingJob.
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // postValue is needed because this runs off the main thread; posting the same
                // value again makes active observers run once more.
                stateLiveData.postValue(stateLiveData.value)
            }
        }
    }
}
