/*
 * Builds a GalleryViewModel from the held repository and state string, and rejects any requested
 * class that GalleryViewModel cannot be assigned to.
 */
package app.gallery

import StringDecoder.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dordano.autheuak.sinnar.scourrig.Acutiver

class GalleryViewModelFactory(
    val repository: Acutiver,
    val state: String,
) : ViewModelProvider.AndroidViewModelFactory(repository) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
    ): T {
        // isAssignableFrom passes when modelClass is GalleryViewModel itself or a supertype of it,
        // such as ViewModel. Any other class throws.
        if (!modelClass.isAssignableFrom(GalleryViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        return GalleryViewModel(repository, state) as T
    }
}
