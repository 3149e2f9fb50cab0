/*
 * Routes a single-argument callback to one of several unrelated actions, chosen by the kind fixed
 * at construction. The three constructor values are typed Any, and each branch casts them,
 * together with the argument passed to invoke, to the types that branch needs. A handler built
 * with the wrong objects for its kind therefore fails with a ClassCastException only when it is
 * invoked. The branches run a view-model task on a file, erase recognized text regions from a
 * bitmap, delete downloaded translation models, forward input after cancelling a job, dispatch by
 * string, and export or save under a chosen file name unless a file with that name already exists.
 */
package app.adapter

import actions.DeferredAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import backend.ModelManagerBackend
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.messaging.wWww3_2
import com.reader.reapdf.edi.R
import app.di.EditorUtils
import app.di.LaunchBlock
import app.dialog.ConfirmSheet
import dialog.FileNameDialog
import app.dialog.ActionHandler as InputCallback
import app.restart.RegionEraser
import app.dispatch.FileBrowserFragment
import app.files.DownloadedFile
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import language.FailureListener
import app.translation.ValueKind as LanguageItem
import app.translation.TranslatorController
import app.media.ExportFileCoroutine
import models.ModelManager
import provider.ModelProvider
import recognition.RecognizedText
import app.model.RegionSet
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PollativActivity
import StringDecoder.StringDecoder
import translation.TranslationModel
import app.lifecycle.coroutines.SuspendValueHolder as ActionDispatcher
import app.lifecycle.coroutines.DisposableAction as OptionalAction
import java.io.File
import java.util.Collections

/**
 * Instances go wherever a (Any?) -> Unit is expected. Kind selects the branch and the meaning of
 * owner, context and callback, and any kind outside 0 to 6 falls into the last branch.
 */
class ActionHandler(
    val kind:Int,
    val owner:Any,
    val context:Any,
    val callback:Any
) : Function1<Any?, Unit> {

    /**
     * The argument p1 is cast per branch: a RecognizedText for kind 2, a Set of TranslationModel
     * items for kind 3, and a String for every other kind.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val s = p1 as String
                // Kind 0 takes the view model from an ItemsFragment and passes it the context, the
                // file and the string, with a ResultCallback of kind 0 for the outcome.
                val manager = (owner as ItemsFragment).createViewModel()
                val resultCallback = ResultCallback(0)
                manager.runWithCallback(context as Context, callback as DownloadedFile, s, resultCallback)
            }
            1 -> {
                val s = p1 as String
                val manager = (owner as FileBrowserFragment).browserViewModel()
                // Kind 1 differs from kind 0 only in taking the Context from a View, using a
                // FileBrowserFragment's view model and using ResultCallback kind 2.
                val viewContext = (context as View).getContext()
                val resultCallback = ResultCallback(2)
                manager.runWithCallback(viewContext, callback as DownloadedFile, s, resultCallback)
            }
            2 -> {
                val batch = p1 as RecognizedText
                // Collects one RectF for each block that has bounds, while a block without bounds
                // still gets a result entry but is not erased.
                val rectFs = ArrayList<RectF>()
                val selectionAreas: List<RegionSet> =
                    Collections.unmodifiableList(batch.blocks)
                val eraser = owner as RegionEraser
                // The list supplied as callback is changed in place: one result per block is
                // appended, so it grows by batch.blocks.size, and that same list is then handed to
                // updateResult.
                val list: MutableList<Any> = callback as ArrayList<Any>
                for (selectionArea in selectionAreas) {
                    list.add(
                        RegionEraser.createResult(
                            selectionArea,
                            StringDecoder.decode(byteArrayOf())
                        )
                    )
                    val boundingBox: Rect? = selectionArea.bounds
                    if (boundingBox != null) {
                        rectFs.add(RegionEraser.toRectF(boundingBox))
                    }
                }
                // Erasure runs once, after the loop, on the Bitmap given as context and over all
                // collected rectangles. For example, with three blocks of which one lacks bounds,
                // two rectangles are erased and three new results are reported.
                eraser.updateResult(
                    RegionEraser.eraseRegions(
                        context as Bitmap,
                        rectFs.toTypedArray<RectF>()
                    ), list
                )
            }
            3 -> {
                val set = p1 as Set<*>
                StringDecoder.decode(byteArrayOf())
                set.size
                // models for these two languages are kept, every other one is deleted
                val keptLanguages = setOf(
                    (owner as LanguageItem).code,
                    (context as LanguageItem).code
                )
                // A model whose language is one of the two kept codes is skipped, and each other
                // model gets its own delete task. So a set of five models that includes both kept
                // languages issues three deletions.
                for (item in set) {
                    val model = item as TranslationModel
                    if (keptLanguages.contains(model.language)) {
                        StringDecoder.decode(byteArrayOf())
                        continue
                    }
                    // A fresh TranslationModel is built from the language alone, and that new
                    // object is what the backend is asked to delete.
                    val remoteModel = TranslationModel(model.language)
                    val modelManager = callback as ModelManager
                    Preconditions.checkNotNull(remoteModel, "RemoteModel cannot be null")
                    // The backend comes from the manager's providers, keyed by the
                    // TranslationModel class, and checkNotNull guards that lookup before get is
                    // called.
                    val task = (Preconditions.checkNotNull(
                        modelManager.providers[TranslationModel::class.java] as ModelProvider
                    ).get() as ModelManagerBackend).deleteDownloadedModel(remoteModel)
                    val resultCallback = ResultCallback(17)
                    // Each deletion task gets its own success and failure listeners. The tasks are
                    // not awaited here, so the loop finishes before any deletion reports back.
                    task.addOnSuccessListener(SuccessListenerWrapper(resultCallback, 22))
                        .addOnFailureListener(FailureListener(0))
                }
            }
            4 -> {
                // Kind 4 cancels the Job given as owner before passing the string to the callback,
                // so that job is already cancelled when the callback runs.
                val s = p1 as String
                (owner as Job).cancel(null)
                (context as TranslatorController).sourceLang
                StringDecoder.decode(byteArrayOf())
                (callback as InputCallback).invoke(s)
            }
            5 -> {
                val s = p1 as String
                // Kind 5 compares the string with decoded constants, and the first match wins.
                // Depending on which one matches, it dispatches the string and disposes the
                // context action, only disposes the context action, or disposes the owner action
                // instead. A string that matches none of them does nothing.
                val action = context as OptionalAction
                when (s) {
                    StringDecoder.decode(byteArrayOf()) -> {
                        (callback as ActionDispatcher).dispatch(s)
                        action.dispose()
                    }
                    StringDecoder.decode(byteArrayOf()) ->
                        action.dispose()
                    StringDecoder.decode(byteArrayOf()) -> {
                        (callback as ActionDispatcher).dispatch(s)
                        action.dispose()
                    }
                    StringDecoder.decode(byteArrayOf()) ->
                        (owner as OptionalAction).dispose()
                    else -> {}
                }
            }
            6 -> {
                val s = p1 as String
                val activity = owner as PollativActivity
                // The target path is the app documents directory, a separator and the chosen name,
                // so a name report.pdf ends up as a file report.pdf inside that directory.
                val path = EditorUtils.getAppDocumentsPath(activity) + File.separator + s
                // an existing file with that name is not overwritten
                if (File(path).exists()) {
                    // The message is formatted with the chosen name, so the user sees which name
                    // is already taken.
                    val message = (context as FileNameDialog).getString(R.string.statiolv, s)
                    EditorUtils.showToast(activity, message)
                } else {
                    val viewModel = activity.viewModel.value
                    val pages = activity.pageAdapter.getSelectedPageNumbers()
                    val file = callback as DownloadedFile
                    // Export starts only when at least one page is selected and the path is not
                    // blank. Otherwise nothing happens and no message is shown.
                    if (!pages.isEmpty() && !path.isBlank()) {
                        val exportTask = ExportFileCoroutine(viewModel, activity, file, pages, path, null)
                        // The export runs in the view model's scope on the IO dispatcher, so the
                        // file work stays off the main thread and is cancelled along with that
                        // scope.
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            CoroutineStart.DEFAULT,
                            LaunchBlock(exportTask, null)
                        )
                    }
                }
            }
            else -> {
                // Any other kind saves the File given as callback under the chosen name in the
                // documents directory.
                val s = p1 as String
                val fragment: Fragment = owner as FileNameDialog
                val ctx = fragment.requireContext()
                val dir = EditorUtils.getAppDocumentsPath(ctx)
                val file = File(dir, s)
                val source = callback as File
                val hostFragment: Fragment = context as Fragment
                // The DeferredAction is built before the checks, so the direct path and the
                // confirmed path run the same action with the same source, target file and
                // fragments.
                val action = DeferredAction(6, hostFragment, source, file, fragment)
                // An existing name only produces a toast, and the action is neither run nor
                // offered.
                if (file.exists()) {
                    val messageContext = fragment.requireContext()
                    val message = fragment.getString(R.string.statiolv, s)
                    EditorUtils.showToast(messageContext, message)
                } else if (wWww3_2.wU33w(
                        hostFragment.requireContext(),
                        StringDecoder.decode(byteArrayOf())
                    )
                ) {
                    // When the check on the host fragment's context passes, the action runs at
                    // once without a confirmation sheet.
                    action.invoke()
                } else {
                    // ask first, the action runs on confirmation
                    val sheet = ConfirmSheet()
                    sheet.onConfirm = action
                    // The sheet is shown through the host fragment's child fragment manager, so it
                    // is tied to that fragment rather than to the dialog.
                    val childFragmentManager = hostFragment.getChildFragmentManager()
                    sheet.showDialog(childFragmentManager)
                }
            }
        }
    }
}
