/*
 * Produces values for GalleryViewModel, chosen by id. Id 0 reads a secure system setting, and any
 * other id builds a MediatorLiveData fed from the view model's sourceData.
 */
package app.gallery

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.MediatorLiveData
import app.adapter.ObserverAdapter
import app.adapter.TaskDispatcher

class ViewModelInitializer(
    val viewModel: GalleryViewModel,
    val id: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (id) {
        // Any exception while reading the setting yields null instead of propagating to the
        // caller.
        0 -> runCatching {
            Settings.Secure.getString(
                viewModel.getApplication<Application>().contentResolver,
                StringDecoder.StringDecoder.decode(byteArrayOf()),
            )
        }.getOrNull()
        else -> {
            val result = MediatorLiveData<Any?>()
            // The mediator's only source is sourceData, observed through an ObserverAdapter that
            // wraps a TaskDispatcher with mode 21.
            result.addSource(
                viewModel.sourceData,
                ObserverAdapter(TaskDispatcher(viewModel, 21), 0.toByte(), 0),
            )
            result
        }
    }
}
