/*
 * Runs the actions behind the reader's toolbar, search bar and annotation-editor buttons, and the
 * constructor's action id picks the branch in onClick. Each branch first passes isClickAllowed,
 * then works on the hosting activity (its current page view, view model, binding or document
 * info), and finally stamps lastClickTime. The annotation branches call the page view and return
 * the activity to edit mode. The save and cancel branches ask the MuPDFCore for unsaved changes
 * before opening an InfoDialog2. Share and merge-share may move document work onto a coroutine in
 * the view model's scope on Dispatchers.IO, wrapped in LaunchBlock.
 */
package app.pdfview

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import app.dialog.InfoDialog2
import app.dialog.LoadingDialogFragment
import app.convert.DispatchLambda
import app.events.EventLogger
import app.launcher.ActivityRouteLambda
import app.di.EditorUtils
import app.di.LaunchBlock
import app.restart.PdfLambda
import StringDecoder.StringDecoder
import app.ui.binding.HomeScreenBinding
import app.util.SharedHelpers
import com.pdf.pro.Annotation
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Click handler for the reader's toolbar and editor buttons; [actionId] selects the action.
 * A click is ignored unless more than 500 ms have passed since the last handled one.
 */
class ToolbarClickListener(
    @JvmField val activity: ExpanlinActivity,
    @JvmField val actionId: Int
) : View.OnClickListener {

    /**
     * Ids 0 to 13 each have a branch in onClick. Any other value, including negatives, falls to
     * the else branch, which opens search mode.
     */
    private companion object {
        const val ACTION_ADD_ANNOTATION = 0
        const val ACTION_SAVE_ANNOTATION = 1
        const val ACTION_SELECT_ANNOTATION = 2
        const val ACTION_DELETE_ANNOTATION = 3
        const val ACTION_SAVE_EDIT = 4
        const val ACTION_CANCEL_EDIT = 5
        const val ACTION_SHARE = 6
        const val ACTION_CLEAR_SEARCH = 7
        const val ACTION_SEARCH = 8
        const val ACTION_SEARCH_BACK = 9
        const val ACTION_CLOSE_SEARCH = 10
        const val ACTION_PIN = 11
        const val ACTION_MERGE_SHARE = 12
        const val ACTION_OPEN_MENU = 13
    }

    @JvmField
    var lastClickTime = 0L

    override fun onClick(view: View) {
        when (actionId) {
            ACTION_ADD_ANNOTATION -> {
                // A rejected click returns before the timestamp is updated, so repeated taps
                // inside the window do not extend it.
                if (!isClickAllowed(view)) return

                // Clears any text selection and any drawing in progress on the visible page before
                // switching modes. If there is no page view, the mode still changes.
                activity.getCurrentPageView()?.let { pv ->
                    pv.deselectText()
                    pv.cancelDraw()
                }
                activity.showEditMode()
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_SAVE_ANNOTATION -> {
                if (!isClickAllowed(view)) return

                val pv = activity.getCurrentPageView()
                // The selected index chooses the markup type: 0 underline, 1 strikeout, 2
                // highlight, 3 freehand drawing. Any other index does nothing except update the
                // timestamp.
                val mode = activity.getSearchState().selectedIndex

                when (mode) {
                    0 -> {
                        // A null page view makes the safe call yield null, which is not true, so
                        // the failure toast is shown just as when markup fails.
                        if (pv?.markupSelection(Annotation.Type.UNDERLINE) == true) {
                            activity.showEditMode()
                        } else {
                            EditorUtils.showToastFromResource(R.string.irriinke, activity)
                        }
                    }
                    1 -> {
                        if (pv?.markupSelection(Annotation.Type.STRIKEOUT) == true) {
                            activity.showEditMode()
                        } else {
                            EditorUtils.showToastFromResource(R.string.irriinke, activity)
                        }
                    }
                    2 -> {
                        if (pv?.markupSelection(Annotation.Type.HIGHLIGHT) == true) {
                            activity.showEditMode()
                        } else {
                            EditorUtils.showToastFromResource(R.string.irriinke, activity)
                        }
                    }
                    3 -> {
                        // Drawing uses its own failure message, distinct from the one for text
                        // markup.
                        if (pv?.saveDraw() == true) {
                            activity.showEditMode()
                        } else {
                            EditorUtils.showToastFromResource(R.string.chanend, activity)
                        }
                    }
                }
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_SELECT_ANNOTATION -> {
                if (!isClickAllowed(view)) return

                // The annotation is deselected before edit mode is shown. On a null page view,
                // only the mode switch happens.
                activity.getCurrentPageView()?.deselectAnnotation()
                activity.showEditMode()
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_DELETE_ANNOTATION -> {
                if (!isClickAllowed(view)) return

                // Without a page view, nothing is deleted, but edit mode is still shown.
                activity.getCurrentPageView()?.deleteSelectedAnnotation()
                activity.showEditMode()
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_SAVE_EDIT -> {
                if (!isClickAllowed(view)) return

                // A null document counts as having no changes, so the branch goes straight back to
                // view mode.
                val core = activity.viewModel.docLiveData.value as MuPDFCore?
                if (core?.hasChanges() == true) {
                    val dialog = InfoDialog2()
                    // The argument value 1 here, and the 1 passed to DocumentChangesAction, mark
                    // this as the save path. The cancel branch passes 0 to both.
                    val args = bundleOf(Pair(StringDecoder.decode(byteArrayOf()), 1))
                    dialog.setArguments(args)

                    dialog.dismissAction = DocumentChangesAction(core, activity, 1)

                    // Only the save path attaches this tag holder. The cancel dialog below does
                    // not set one.
                    val listener = ExpanlinActivityLayoutSupplier(activity, 5)
                    dialog.tagHolder = listener
                    dialog.showSafely(activity.supportFragmentManager)
                } else {
                    activity.showViewMode()
                    // Clearing the search-state selection resets the markup mode index read by the
                    // save-annotation branch.
                    activity.getSearchState().clearSelection()
                }
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_CANCEL_EDIT -> {
                if (!isClickAllowed(view)) return

                val core = activity.viewModel.docLiveData.value as MuPDFCore?
                if (core?.hasChanges() == true) {
                    val dialog = InfoDialog2()
                    val args = bundleOf(Pair(StringDecoder.decode(byteArrayOf()), 0))
                    dialog.setArguments(args)

                    dialog.dismissAction = DocumentChangesAction(core, activity, 0)
                    dialog.showSafely(activity.supportFragmentManager)
                } else {
                    // With nothing to discard, the cancel button only shows a toast and stays in
                    // edit mode.
                    EditorUtils.showToastFromResource(R.string.misjuiso, activity)
                }
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_SHARE -> {
                if (!isClickAllowed(view)) return

                EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))

                // The flag is cleared before animating, so the bars are hidden once and a second
                // share does not animate them again.
                if (activity.barsVisible) {
                    activity.barsVisible = false
                    activity.animateBars(false)
                }

                val binding = activity.binding
                binding.footerContainer.setVisibility(View.VISIBLE)
                // 14 = ActivityInfo.SCREEN_ORIENTATION_LOCKED
                activity.setRequestedOrientation(14)
                // stateFlag is set before the export starts and is not cleared in this method.
                activity.stateFlag = true

                val viewModel = activity.viewModel
                val callback = ActivityRouteLambda(activity, 1)
                val core = viewModel.docLiveData.value as MuPDFCore?
                if (core == null) {
                    // With no open document, the route callback runs at once on the click thread
                    // with null, and no coroutine is launched.
                    callback.invoke(null)
                } else {
                    // The export task receives the view model, the document and the callback. It
                    // runs off the main thread through LaunchBlock on Dispatchers.IO.
                    val task = ExportDocumentTask(viewModel, core, callback, null)
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        CoroutineStart.DEFAULT,
                        LaunchBlock(task, null)
                    )
                }
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_CLEAR_SEARCH -> {
                if (!isClickAllowed(view)) return

                val binding = activity.binding
                // Emptying the input is the only effect here. Search mode stays open, unlike the
                // close branch below.
                binding.searchInput.setText("")
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_SEARCH -> {
                if (!isClickAllowed(view)) return

                // The argument is a direction: 1 steps forward through matches, and the back
                // branch passes -1.
                activity.runSearch(1)
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_SEARCH_BACK -> {
                if (!isClickAllowed(view)) return

                activity.runSearch(-1)
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_CLOSE_SEARCH -> {
                if (!isClickAllowed(view)) return

                // View mode is shown before the keyboard is hidden and the query is cleared.
                activity.showViewMode()
                activity.hideKeyboard()
                val binding = activity.binding
                binding.searchInput.setText("")
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_PIN -> {
                if (!isClickAllowed(view)) return

                val fileInfo = activity.documentFile
                // Without document info, nothing is toggled or saved, but the timestamp is still
                // updated.
                fileInfo?.let { info ->
                    info.pinned = !info.pinned
                    // The flipped pinned flag is saved to the recent list before the header icon
                    // is updated, so the icon always reflects the saved state.
                    activity.viewModel.saveRecent(activity, info)

                    val iconRes = if (info.pinned) {
                        R.drawable.mystacanc
                    } else {
                        R.drawable.tacfar
                    }

                    val binding = activity.binding
                    binding.headerIcon.setImageResource(iconRes)
                }
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_MERGE_SHARE -> {
                if (!isClickAllowed(view)) return

                activity.documentFile?.let { info ->
                    val dispatchLambda = DispatchLambda(activity, 1)
                    // A blank current path skips the loading dialog and hands the document info
                    // straight to the dispatch callback.
                    if (activity.viewModel.currentPath.isBlank()) {
                        dispatchLambda.invoke(info, null)
                    } else {
                        val dialog = LoadingDialogFragment()
                        dialog.showSafely(activity.supportFragmentManager)

                        val viewModel = activity.viewModel
                        // PdfLambda is given the loading dialog together with the dispatch
                        // callback and document info. It is used both when a prepared core already
                        // exists and when preparation finishes in the background.
                        val onPrepared = PdfLambda(7, activity, dialog, dispatchLambda, info)
                        // Reuse the already prepared document, otherwise prepare it in the background
                        val prepared = viewModel.pdfCore
                        if (prepared != null) {
                            onPrepared.invoke(prepared)
                        } else {
                            val task = PrepareDocumentTask(info, viewModel, onPrepared, null)
                            viewModel.viewModelScope.launch(
                                Dispatchers.IO,
                                CoroutineStart.DEFAULT,
                                LaunchBlock(task, null)
                            )
                        }
                    }
                }
                lastClickTime = System.currentTimeMillis()
            }

            ACTION_OPEN_MENU -> {
                if (!isClickAllowed(view)) return

                val loadJob = activity.searchJobLazy.value.job
                // Edit mode opens only when no search job exists or the last one has finished, and
                // editing is allowed. Otherwise the tap just updates the timestamp.
                if ((loadJob == null || !loadJob.isActive) && activity.canEdit) {
                    activity.showEditMode()
                }
                lastClickTime = System.currentTimeMillis()
            }

            else -> {
                if (!isClickAllowed(view)) return

                EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))

                // The same guard as the menu branch applies, but here it leads to search mode.
                val loadJob = activity.searchJobLazy.value.job
                if ((loadJob == null || !loadJob.isActive) && activity.canEdit) {
                    activity.showSearchMode()
                }
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

    private fun isClickAllowed(view: View): Boolean {
        // The absolute difference means a time more than 500 ms before lastClickTime also passes.
        // Example: last 1000 and now 1400 gives 400, which is rejected; now 1600 gives 600, which
        // is allowed. The timestamp is read through SharedHelpers, while the stored value comes
        // from System.currentTimeMillis().
        return Math.abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500L
    }
}
