/*
 * AndroidViewModelFactory that builds ReaderViewModel, QueryViewModel or ReaderRepository from the
 * same repository and sessionTag, and throws IllegalArgumentException for any other class. Both
 * lazy values are read in init, so their suppliers run when the factory is constructed. The map
 * and the locals built in create are discarded.
 */
package app.adapter

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import result.LazyFactory
import lazy.LazyValue
import app.viewmodel.QueryViewModel
import app.viewmodel2.ReaderRepository
import app.reader.view.ReaderViewModel
import StringDecoder.StringDecoder
import dordano.autheuak.sinnar.scourrig.Acutiver

/**
 * repository is passed to the superclass as its Application, so Acutiver must be an Application.
 */
class ViewModelFactory(
    val repository: Acutiver,
    val sessionTag: String
) : ViewModelProvider.AndroidViewModelFactory(repository) {

    val scaleLazy: LazyValue = LazyFactory.create(DeviceInfoSupplier(4))
    val sessionIdLazy: LazyValue = LazyFactory.create(DeviceInfoSupplier(5))

    init {
        ((scaleLazy.value as String) + "_" + System.currentTimeMillis()).take(10)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        mapOf(
            StringDecoder.decode(byteArrayOf()) to c.simpleName,
            StringDecoder.decode(byteArrayOf()) to (scaleLazy.value as String),
            StringDecoder.decode(byteArrayOf()) to (sessionIdLazy.value as Number).toDouble(),
            StringDecoder.decode(byteArrayOf()) to System.currentTimeMillis()
        )
        // The checks run in order and use isAssignableFrom, so they also match supertypes.
        // Requesting ViewModel::class.java hits the first branch and returns a ReaderViewModel.
        return when {
            c.isAssignableFrom(ReaderViewModel::class.java) -> {
                StringDecoder.decode(byteArrayOf())
                val timestamp = System.nanoTime()
                val seed = (sessionIdLazy.value as Number).toDouble()
                // This cast is unchecked; a mismatch only surfaces where the caller uses the
                // result as T.
                ReaderViewModel(repository, sessionTag) as T
            }
            c.isAssignableFrom(QueryViewModel::class.java) -> {
                StringDecoder.decode(byteArrayOf())
                val timestamp = System.nanoTime()
                val seed = (sessionIdLazy.value as Number).toDouble()
                QueryViewModel(repository, sessionTag) as T
            }
            c.isAssignableFrom(ReaderRepository::class.java) -> {
                StringDecoder.decode(byteArrayOf())
                val timestamp = System.nanoTime()
                val seed = (sessionIdLazy.value as Number).toDouble()
                ReaderRepository(repository, sessionTag) as T
            }
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
