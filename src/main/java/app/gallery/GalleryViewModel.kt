/*
 * Holds one category's files for a selection screen. sourceData is queried from the library
 * database when the view model is built, while itemsLiveData and startDelay are lazy, so the
 * sorted list and the start time come into being on first read. selectionState rereads
 * itemsLiveData on each access; updateJob and isLoading are plain fields the screen drives.
 */
package app.gallery

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.di.EditorUtils
import app.events.EventLogger
import kotlinx.coroutines.Job

/**
 * The files of one category for the selection screen (StatehurlActivity): [sourceData] follows the
 * library database, [itemsLiveData] holds them sorted (PageListUpdater sorts each new list).
 */
class GalleryViewModel(application: Application, val category: String) : AndroidViewModel(application) {

    /** The category's files as the library database holds them. */
    val sourceData: LiveData<*> = EditorUtils.getPledgknob(this).fileDao().getPagingSourceByQuery(category)

    /** The sorted list, updated whenever [sourceData] changes. */
    @JvmField
    val itemsLiveData = lazy(ViewModelInitializer(this, 1))

    /** What the screen shows: the sorted list. */
    @Suppress("UNCHECKED_CAST")
    val selectionState: LiveData<Any?>
        get() = itemsLiveData.value as LiveData<Any?>

    /** When loading started (System.nanoTime()). */
    @JvmField
    val startDelay = lazy { System.nanoTime() }

    /** The running sort of the latest list. */
    var updateJob: Job? = null

    /** Whether the first list is still being loaded. */
    var isLoading = true

    fun logEvent(name: String) = EventLogger.logEvent(name)

    /**
     * One-way: nothing here sets isLoading back to true.
     */
    fun finishLoading() {
        isLoading = false
    }
}
