/*
 * Fragment that reads one string argument, passes it through ViewModelFactory, and gets a
 * QueryViewModel scoped to its own viewModelStore. It also logs an event whose name is chosen by
 * the event type's ordinal, and reports menu id 1.
 */
package app.viewmodel

import app.adapter.BaseVmFragment
import app.adapter.ViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.events.EventLogger
import app.files.DownloadedFile
import settings.AdSettings
import StringDecoder.StringDecoder

class ViewModelHolder : BaseVmFragment<QueryViewModel>() {
    // Argument value, empty when it is missing or cannot be read
    private val tag: Lazy<String> = lazy {
        // Yields "" when arguments are null, the key is absent, or reading throws.
        runCatching { arguments?.getString(StringDecoder.decode(byteArrayOf()), "") ?: "" }.getOrDefault("")
    }

    private val viewModel: Lazy<QueryViewModel> = lazy {
        val factory = ViewModelFactory(AdSettings.getApplication(), tag.value)
        // The provider returns an existing instance from the store if one exists, so the tag only
        // matters on first creation.
        ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[QueryViewModel::class.java]
    }

    override fun createViewModel(): QueryViewModel {
        return viewModel.value
    }

    override fun handleEvent(event: DownloadedFile) {
        // Only ordinals 0 to 3 are mapped; any other ordinal throws NoWhenBranchMatchedException.
        val name = when (event.type.ordinal) {
            0 -> StringDecoder.decode(byteArrayOf())
            1 -> StringDecoder.decode(byteArrayOf())
            2 -> StringDecoder.decode(byteArrayOf())
            3 -> StringDecoder.decode(byteArrayOf())
            else -> throw NoWhenBranchMatchedException()
        }
        // Logged with the name alone and no extra parameters.
        EventLogger.instance.logEvent("$name", *(arrayOf<Pair<String,Any>>()))
    }

    override fun getOptionsMenuId(): Int {
        return 1
    }
}
