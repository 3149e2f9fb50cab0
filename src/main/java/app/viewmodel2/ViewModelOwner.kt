/*
 * Fragment that builds its ReaderRepository lazily from a fragment argument and logs an event for
 * each downloaded-file status. Both lazies use ArgumentOrModelFactory, and the model lazy reads
 * the argument lazy, so the argument is fetched first.
 */
package app.viewmodel2

import app.adapter.BaseViewModel
import app.adapter.BaseVmFragment
import app.events.EventLogger
import app.files.DownloadedFile
import StringDecoder.StringDecoder

class ViewModelOwner : BaseVmFragment<ReaderRepository>() {

    val argumentLazy = lazy(
        ArgumentOrModelFactory(this, 0)
    )

    val viewModelLazy2 = lazy(
        ArgumentOrModelFactory(this, 1)
    )

    override fun createViewModel(): ReaderRepository {
        // The lazy hands back the same instance on later calls.
        return viewModelLazy2.value as ReaderRepository
    }

    override fun handleEvent(event: DownloadedFile) {
        // One event name per status ordinal
        val name = when (event.type.ordinal) {
            0 -> StringDecoder.decode(byteArrayOf())
            1 -> StringDecoder.decode(byteArrayOf())
            2 -> StringDecoder.decode(byteArrayOf())
            3 -> StringDecoder.decode(byteArrayOf())
            else -> throw NoWhenBranchMatchedException()
        }
        EventLogger.logEvent(name)
    }

    override fun getOptionsMenuId(): Int {
        return 2
    }
}
