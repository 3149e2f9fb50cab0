/*
 * Runs one of several activity tasks, chosen by id. Id 0 gets the activity's GalleryViewModel
 * through its view model store, and id 1 reads a string extra from the launching intent. Id 2
 * starts a background job over the selected files, then removes them from the adapter's list. Any
 * other id inflates the list screen layout and binds its children. Each branch reads the
 * activity's state, holder, adapter, intent or inflater, so whatever that branch touches must be
 * set up before it is invoked.
 */
package app.gallery

import StringDecoder.StringDecoder
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import settings.AdSettings
import app.di.LaunchBlock
import app.ui.binding.ListScreenBinding
import app.viewmodel.ViewModelStoreProvider
import views.ViewFinder
import com.reader.reapdf.edi.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dordano.autheuak.sinnar.crisceden.Wildlamwor
import dordano.autheuak.sinnar.ficklurtai.galledock.StatehurlActivity

class HostActivityAction(
    val activity: StatehurlActivity,
    val id: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                // The factory gets the application from AdSettings and the activity's current
                // state value, which the cast requires to be a non-null String.
                val factory = GalleryViewModelFactory(
                    AdSettings.getApplication(),
                    activity.state.value as String,
                )
                val provider = ViewModelStoreProvider(
                    activity.viewModelStore,
                    factory,
                    activity.defaultViewModelCreationExtras,
                )
                // The key follows the lifecycle library's default key format: the prefix plus the
                // qualified class name, giving
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.gallery.GalleryViewModel".
                val modelClass = GalleryViewModel::class
                // qualifiedName is null only for local or anonymous classes, so for this named
                // class the throw acts only as a guard.
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.getViewModel(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
                    modelClass,
                ) as GalleryViewModel
            }
            // If the intent has no such extra, this returns an empty string, so callers never
            // receive null.
            1 -> activity.intent.getStringExtra(StringDecoder.decode(byteArrayOf())) ?: ""
            2 -> {
                // When nothing is selected, takeIf yields null, which skips both the event log and
                // the background job.
                val selectedItems = activity.getAdapter().getSelectedItems()
                selectedItems.takeIf { it.isNotEmpty() }?.let { items ->
                    val holder = activity.holder.value as GalleryViewModel
                    holder.logEvent(StringDecoder.decode(byteArrayOf()))
                    // The job runs on Dispatchers.Default inside the view model's scope, so
                    // cancelling that scope cancels it. FileIndexer is given the selected items
                    // captured above.
                    holder.viewModelScope.launch(
                        Dispatchers.Default,
                        CoroutineStart.DEFAULT,
                        LaunchBlock(FileIndexer(holder, activity, items, null), null),
                    )
                }
                // Removes the selected items from the list and clears the selection.
                val adapter = activity.getAdapter()
                // The selection is read again here, and removal runs even when it is empty. In
                // that case the list is resubmitted unchanged and the callback reports 0.
                val removedItems = adapter.getSelectedItems()
                val remainingItems = adapter.query.toMutableList()
                // Removing by a set drops every entry equal to a selected file, so repeated equal
                // entries in the list are all removed.
                remainingItems.removeAll(removedItems.toSet())
                // Positions index the old list, so they are cleared before resubmitting. Otherwise
                // they would point at the wrong rows once items shift.
                adapter.selectedPositions.clear()
                adapter.submitItems(remainingItems)
                // Reports the new selection count, which is always 0 here because the positions
                // were just cleared.
                adapter.onSelectionChanged?.invoke(adapter.selectedPositions.size)
                Unit
            }
            else -> {
                // Inflated with no parent, so the root gets no layout params from a container.
                val view = activity.layoutInflater.inflate(R.layout.diagtatin, null, false)
                // missingId tracks the id being looked up, and each nested step advances it. If
                // any lookup returns null, it names the first child that was not found.
                var missingId = R.id.commitabl
                val iconImage = ViewFinder.findChildViewById(R.id.commitabl, view) as ImageView?
                if (iconImage != null) {
                    val root = view as ConstraintLayout
                    missingId = R.id.domiosabl
                    val sectionLayout = ViewFinder.findChildViewById(R.id.domiosabl, view) as LinearLayout?
                    if (sectionLayout != null) {
                        missingId = R.id.impverdu
                        val recyclerView = ViewFinder.findChildViewById(R.id.impverdu, view) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.pointampe
                            val firstFrame = ViewFinder.findChildViewById(R.id.pointampe, view) as FrameLayout?
                            if (firstFrame != null) {
                                missingId = R.id.prowealbei
                                // This child is only checked for presence and is not passed into
                                // the binding.
                                if ((ViewFinder.findChildViewById(R.id.prowealbei, view) as Wildlamwor?) != null) {
                                    missingId = R.id.rencan
                                    val secondFrame = ViewFinder.findChildViewById(R.id.rencan, view) as FrameLayout?
                                    if (secondFrame != null) {
                                        return ListScreenBinding(
                                            root,
                                            iconImage,
                                            sectionLayout,
                                            recyclerView,
                                            firstFrame,
                                            secondFrame,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed. The resource name of missingId is appended to
                // the decoded message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
            }
        }
    }
}
