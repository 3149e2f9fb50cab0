/*
 * An Android view model holding a paging source taken from its owner's helper, a document value
 * built lazily through a factory, and a nullable Job field.
 */
package app.pdf.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Job
import app.di.EditorUtils
import result.LazyFactory
import app.lifecycle.coroutines.SwitchFunction0

class PdfViewModel(
    application: Application,
) : AndroidViewModel(application) {
    val repository = EditorUtils.forOwner(this).getHelper().getPagingSource()

    @JvmField
    val documentLazy = LazyFactory.create(SwitchFunction0(this, 2))

    var document: Job? = null
}
