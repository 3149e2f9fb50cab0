/*
 * Holds four lazily built values for the document screens; each supplier, created with the number
 * shown, runs only on the first read of its value.
 */
package app.convert

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.adapter.ViewBindingFactory
import app.ui.click.ConfigValueSupplier

class DocViewModel(application: Application) : AndroidViewModel(application) {
    val files = lazy(ConfigValueSupplier(6))
    val bookmarks = lazy(ConfigValueSupplier(7))
    val settings = lazy(ConfigValueSupplier(8))
    val repository = lazy(ViewBindingFactory(this, 0x16))
}
