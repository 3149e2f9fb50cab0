/*
 * Creates a ViewModelProvider once and fetches keyed view models from it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

// A ViewModel provider for a store, a factory and creation extras: hands on to AndroidX ViewModelProvider.
class ViewModelStoreProvider(
    store: ViewModelStore,
    factory: ViewModelProvider.Factory,
    extras: CreationExtras,
) {
    private val provider = ViewModelProvider.create(store, factory, extras)

    /**
     * A key already in the store returns the stored instance; otherwise the factory builds one and
     * the store keeps it.
     */
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T = provider[key, modelClass]
}
