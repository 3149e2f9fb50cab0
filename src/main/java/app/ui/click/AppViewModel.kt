/*
 * An Android view model holding lazily built values and a paging source over all files from the
 * file DAO. Its init block forces several of those lazies at once, so their suppliers run during
 * construction.
 */
package app.ui.click

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import app.adapter.ViewBindingFactory
import app.di.EditorUtils
import app.pdf.ui.ConstantValueFactory


import kotlinx.coroutines.Job as PdfDocumentHolder

class AppViewModel(application: Application) : AndroidViewModel(application) {
    var repository: PdfDocumentHolder? = null
    val sessionIdLazy = lazy(ConstantValueFactory(27))
    val bootCountLazy = lazy(ConstantValueFactory(29))
    val cacheKeyLazy = lazy(ConfigValueSupplier(0))
    val sampleLazy = lazy(ConfigValueSupplier(1))
    val resetLazy = lazy(ViewBindingFactory(this, 19))
    /**
     * This is evaluated once per view model, during construction.
     */
    val preferences = EditorUtils.getPledgknob(this).fileDao().getAllPagingSource()

    init {
        val colorConfigLazy = lazy(ConstantValueFactory(28))
        val string = sessionIdLazy.value as String
        val currentTimeMillis = System.currentTimeMillis()
        // The cache key is the default time zone id, or null if that lookup threw, and hashCode
        // then stays null.
        val cacheKey = cacheKeyLazy.value as String?
        val cacheKeyHash = cacheKey?.hashCode()
        StringBuilder().append(string).append("_").append(currentTimeMillis).append("_").append(cacheKeyHash).toString().take(22)
        // sampleLazy comes from ConfigValueSupplier index 1, a double in [1.3, 4.1), so the
        // argument here lies in [0.13, 0.41).
        Math.cosh((sampleLazy.value as Number).toDouble() / 10.0)
        (colorConfigLazy.value as Number).toDouble()
        (bootCountLazy.value as Number).toLong()
    }
}
