/*
 * Handles a single argument whose meaning depends on kind. Kind 0 reads it as a storage category;
 * when it differs from the current one, the browser view model is updated and the category name is
 * saved. Any other kind reads it as a list of files and refreshes the selection adapter. It then
 * adds an ItemAdapter to the owner's adapter holder or resets the holder, depending on the list's
 * size.
 */
package app.dispatch

import app.adapter2.ItemAdapterHolder as AdapterHolder
import app.files.DownloadedFile
import app.files.FileCategory as StorageType
import app.restart.PrefsStore
import StringDecoder.StringDecoder
import java.util.Collections

class ReaderResultHandler(val owner: FileBrowserFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val newCat = p0 as StorageType
                // Reference comparison, so choosing the current category again writes nothing.
                if (newCat !== owner.browserViewModel().stateLiveData.value) {
                    owner.browserViewModel().stateLiveData.setValue(newCat)
                    PrefsStore.writeValue(StringDecoder.decode(byteArrayOf()), newCat.name)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val docs = p0 as List<DownloadedFile>?
                owner.selectionAdapter().setItems(docs ?: emptyList())
                owner.selectionAdapter().refresh()
                val holder = owner.adapterHolder
                // For example, 5 files with an empty holder adds one ItemAdapter; a later call
                // with 7 files adds nothing more. Fewer than five files, or null, resets the
                // holder.
                if (docs != null && docs.size >= 5) {
                    if (Collections.unmodifiableList((holder.value as AdapterHolder).items).isEmpty()) {
                        val adapterHolder = holder.value as AdapterHolder
                        val adapter = ItemAdapter()
                        // The adapter is kept in items only if the controller accepts its
                        // registration.
                        if (adapterHolder.controller.register(adapter)) {
                            adapterHolder.items.add(adapter)
                        }
                    }
                    return
                }
                (holder.value as AdapterHolder).reset()
            }
        }
    }
}
