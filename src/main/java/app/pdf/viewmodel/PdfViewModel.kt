package app.pdf.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.coroutines.PdfDocumentHolder
import app.di.EditorUtils
import app.lazy.LazyFactory
import app.lifecycle.coroutines.SwitchFunction0

class PdfViewModel(
    application: Application,
) : AndroidViewModel(application) {
    val repository = EditorUtils.forOwner(this).container().repository()

    val documentLazy = LazyFactory.create(SwitchFunction0(this, 2))

    var document: PdfDocumentHolder? = null
}
