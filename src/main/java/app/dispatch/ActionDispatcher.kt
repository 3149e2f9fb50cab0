/*
 * Dispatches one callback object to one of sixteen behaviours chosen by the integer kind given at
 * construction. Each branch casts the two captured values and the call argument to the types that
 * branch expects, so a mismatched kind and argument fails with a cast exception. Kinds 5 and 12
 * return the password check result; every other branch returns Unit. Kinds 0 and 3 share a
 * BooleanRef flag pattern that swallows a call while the flag is set and clears it. Kinds 2 and 11
 * append into a captured mutable list, so results build up across repeated calls on the same
 * object.
 */
package app.dispatch

import android.content.Intent

import androidx.lifecycle.viewModelScope

import app.adapter.ActionInvoker
import bundles.BundleBuilder
import app.convert.DocViewModel
import app.convert.PdfConverter
import app.convert.saveItems
import app.di.EditorUtils
import dialog.FileNameDialog
import app.files.DownloadedFile
import app.files.AdFormat as FileEvent
import app.files.FileKind
import app.files.FileRecord
import app.util.SharedHelpers
import app.launcher.ActivityRouteLambda
import app.media.ActivityNavigationAction
import app.pdfreader.FileExportJob
import pdfview.ItemComparator
import app.pdfview.ReaderActionHandler
import prompts.DialogFactory
import app.reader.view.ReaderViewModel
import app.model.RegionSet as RecognizedBlock
import recognition.RecognizedText
import app.restart.RegionEraser
import app.restart.TextRegion
import app.search.CallbackDelegateF
import StringDecoder.StringDecoder

import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R

import java.io.File
import java.util.Collections

import kotlin.jvm.internal.Ref

import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.AcceeativActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.EmingalloActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.MisgionaActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.OpaqubrieActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PollativActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.ToxiccisActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart

/** Shared callback whose behaviour is selected by [kind]. */
class ActionDispatcher(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : (Any?) -> Any? {

    // The second argument is ignored.
    constructor(
        kind: Int,
        unused: Any?,
        firstArg: Any?,
        secondArg: Any?
    ) : this(kind, firstArg, secondArg)

    /**
     * Runs the branch selected by kind; p1 is the value passed by whoever holds this callback, and
     * in several branches it is only cast and then ignored.
     */
    override fun invoke(
        p1: Any?
    ): Any? {
        // The captured values are read once into locals; despite its name, activity also holds
        // lists, flags, view models or a document core, depending on kind.
        val other = secondArg
        val activity = firstArg
        return when (kind) {
            // While the shared flag is true, the call only clears it, so the first call after the
            // flag is set does not report startup; later calls reach reportStartup until someone
            // sets the flag again.
            0 -> {
                p1 as FileEvent
                activity as Ref.BooleanRef
                if (activity.element) {
                    activity.element = false
                } else {
                    (other as MainViewModel).reportStartup()
                }
                Unit
            }
            1 -> {
                p1 as Boolean
                // The database is reached through the captured view model, and the captured
                // downloaded file is the entity removed; the Boolean argument does not affect the
                // deletion.
                EditorUtils.getDatabase(activity as AnalyticsViewModel).fileDao().deleteEntities(other as DownloadedFile)
                StringDecoder.decode(byteArrayOf())
                other.size
                Unit
            }
            2 -> {
                // The unmodifiable view lets the blocks be walked without altering them; each
                // block is converted into a result and appended to the captured list, which is
                // then handed whole to notifyResults.
                val resultList =
                    Collections.unmodifiableList((p1 as RecognizedText).blocks).iterator()
                val eraser = activity as RegionEraser
                val element = other as MutableList<app.restart.RecognizedText>
                while (resultList.hasNext()) {
                    element.add(
                        RegionEraser.createResult(
                            resultList.next() as RecognizedBlock,
                            StringDecoder.decode(byteArrayOf())
                        )
                    )
                }
                // Because the list is captured rather than created here, a second call passes
                // results from both calls.
                eraser.notifyResults(element)
                Unit
            }
            // Same skip-once flag rule as kind 0; when the flag is clear, the repository value,
            // which may be null, is passed to loadPages after the event is tracked.
            3 -> {
                p1 as app.files.FileCategory
                val element = activity as Ref.BooleanRef
                if (element.element) {
                    element.element = false
                } else {
                    other as ReaderViewModel
                    val pages = other.repository.value as List<Any>?
                    other.trackEvent(StringDecoder.decode(byteArrayOf()))
                    other.loadPages(pages)
                }
                Unit
            }
            4 -> {
                activity as DistnairActivity
                // A null argument keeps the current selection but renames it to the captured
                // string; if there is no current selection, the non-null assertion throws.
                var item = p1 as DownloadedFile?
                if (item == null) {
                    item = activity.selectedItem!!
                    item.name = other as String
                }
                activity.selectedItem = item
                Unit
            }
            5 -> {
                p1 as String
                // The argument is tried as the document password; on success it is stored on the
                // view model before the document is shown, and on failure only a toast appears.
                val success = (activity as MuPDFCore).authenticatePassword(p1)
                other as GoveuitActivity
                if (success) {
                    other.viewModel.password = p1
                    other.showDocument(activity)
                } else {
                    EditorUtils.showToastFromResource(
                        R.string.voltassenc,
                        other
                    )
                }
                // Returns the Boolean rather than Unit so the caller can tell whether the password
                // was accepted.
                return success
            }
            6 -> {
                p1 as String
                // With no file captured, the branch returns before any dialog is built.
                val element = (activity as DownloadedFile?) ?: return Unit
                other as PollativActivity
                val dialog = DialogFactory.newConfirmDialog(other.getString(R.string.femsip), element)
                // Confirming the dialog runs a navigation action bound to this activity and the
                // same file.
                dialog.onConfirm = ActivityNavigationAction(other, element, 1)
                dialog.show(other.supportFragmentManager)
                Unit
            }
            7 -> {
                p1 as String
                (activity as String?)?.let {
                    val intent = Intent(
                        other as MisgionaActivity,
                        OpaqubrieActivity::class.java
                    ).putExtras(
                        BundleBuilder.bundleOf(
                            *arrayOf(
                                Pair(
                                    StringDecoder.decode(byteArrayOf()),
                                    it
                                )
                            )
                        )
                    )
                    other.startActivity(intent)
                }
                Unit
            }
            8 -> {
                p1 as String
                activity as AuditflawActivity
                // Passes the captured file and the entered string to the view model, with a
                // delegate bound to this activity for the outcome.
                activity.viewModel.runWithCallback(
                    activity,
                    other as DownloadedFile,
                    p1,
                    CallbackDelegateF(activity, 1)
                )
                Unit
            }
            9 -> {
                // A null list throws at the non-null assertion before any filtering.
                val records = (p1 as List<FileRecord>?)!!
                activity as DocViewModel
                records.filter {
                    // Only cached records whose timestamp differs from the converter's reference
                    // date count as needing a save.
                    it.kind == FileKind.CACHED && it.updatedAt != PdfConverter.referenceDate
                }.let { list ->
                    if (list.isNotEmpty()) {
                        // When such records exist, they are saved on the IO dispatcher and the
                        // live data is not posted in this call; otherwise the full record list is
                        // posted.
                        activity.viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
                            saveItems(activity, ArrayList(list))
                        }
                        return@let
                    }
                    (other as androidx.lifecycle.MediatorLiveData<Any?>).postValue(records)
                }
                // Tiers by record count; for example, 3 records give 1.0, 10 give 1.5, and 15 or
                // more give 2.0.
                val multiplier = when {
                    records.size < 5 -> 1.0
                    records.size < 15 -> 1.5
                    else -> 2.0
                }
                // The bookmarks and settings values are cast to Int, so a null or non-Int value in
                // either throws here.
                val paramss = arrayOf(
                    Pair(StringDecoder.decode(byteArrayOf()), activity.files.value),
                    Pair(StringDecoder.decode(byteArrayOf()), records.size),
                    Pair(StringDecoder.decode(byteArrayOf()), multiplier),
                    Pair(StringDecoder.decode(byteArrayOf()), activity.bookmarks.value as Int),
                    Pair(StringDecoder.decode(byteArrayOf()), activity.settings.value as Int)
                )
                mapOf(*paramss)
                Unit
            }
            10 -> {
                val record = other as FileRecord
                p1 as String?
                runCatching {
                    PdfConverter.openDocument(record)
                }.exceptionOrNull()?.printStackTrace()
                activity as EmingalloActivity
                val intent = Intent(
                    activity,
                    AcceeativActivity::class.java
                ).putExtras(
                    BundleBuilder.bundleOf(*arrayOf<Pair<String, Any?>>())
                )
                activity.startActivity(intent)
                Unit
            }
            11 -> {
                p1 as List<TextRegion>
                (activity as ArrayList<TextRegion>).addAll(p1)
                if (activity.size > 1) {
                    activity.sortWith(ItemComparator())
                }
                // Each region becomes one line with a trailing newline; for example, regions "a"
                // and "b" give "a\nb\n", which is passed to the captured route lambda.
                val textBuilder = StringBuilder()
                for (region in activity) {
                    textBuilder.append("${region.text}\n")
                }
                (other as ActivityRouteLambda).invoke(textBuilder.toString())
                Unit
            }
            12 -> {
                p1 as String
                // Same password flow as kind 5, but success stores the string as the current path
                // and calls onDocumentLoaded instead.
                val success = (activity as MuPDFCore).authenticatePassword(p1)
                other as ExpanlinActivity
                if (success) {
                    other.viewModel.currentPath = p1
                    other.onDocumentLoaded(activity)
                } else {
                    EditorUtils.showToastFromResource(
                        R.string.voltassenc,
                        other
                    )
                }
                return success
            }
            13 -> {
                p1 as String
                (activity as ExpanlinActivity).viewModel.runWithCallback(
                    activity,
                    other as DownloadedFile,
                    p1,
                    ReaderActionHandler(activity, 4)
                )
                Unit
            }
            14 -> {
                p1 as String
                // Mirrors kind 6, but confirmation runs an invoker of kind 8 with this activity
                // and the file.
                val element = (activity as DownloadedFile?) ?: return Unit
                other as ToxiccisActivity
                val dialog = DialogFactory.newConfirmDialog(other.getString(R.string.flipalciu), element)
                dialog.onConfirm = ActionInvoker(8, other, element)
                dialog.show(other.supportFragmentManager)
                Unit
            }
            else -> {
                p1 as String
                activity as ToxiccisActivity
                // The entered name is joined to the app documents directory with the platform
                // separator to form the target path.
                val fullPath = SharedHelpers.concat3(
                    EditorUtils.getAppDocumentsPath(
                        activity
                    ),
                    File.separator,
                    p1
                )
                // An existing file at that path blocks the export and shows a toast that includes
                // the entered name.
                if (File(fullPath).exists()) {
                    EditorUtils.showToast(
                        activity,
                        (other as FileNameDialog).getString(R.string.statiolv, p1)
                    )
                } else {
                    val viewModel = activity.viewModel
                    val fileList = activity.adapter.items
                    viewModel.let {
                        // An export job is launched on the IO dispatcher only when the adapter has
                        // items and the path is not blank; otherwise nothing happens.
                        if (fileList.isNotEmpty() && fullPath.isNotBlank()) {
                            val job = FileExportJob(it, fullPath, fileList as List<DownloadedFile>, activity)
                            it.viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
                                job.run()
                            }
                        }
                    }
                    Unit
                }
                Unit
            }
        }
    }
}
