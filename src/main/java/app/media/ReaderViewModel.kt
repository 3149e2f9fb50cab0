package app.media

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.adapter.ViewBindingFactory
import app.di.EditorUtils
import kotlinx.coroutines.Job

class ReaderViewModel(application: Application) : AndroidViewModel(application) {
    var repository: Job? = null

    @JvmField
    val cachedState = lazy(ViewBindingFactory(this, 8))

    val database = EditorUtils.getPledgknob(this).fileDao().getAllPagingSource()

    /** The published list, under the name the screens read it by. */
    val results get() = cachedState
}
