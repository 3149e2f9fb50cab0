/*
 * Carries out the steps of two document operations on a list screen. The first checks a password
 * with MuPDF and then runs a background job; the second copies a file to a destination using a
 * document view model. Each start step shows a loading dialog and builds a second instance of this
 * class that holds that dialog and the matching result kind, then hands that instance to the
 * background work. The result instance later receives a Boolean: it logs an event, removes the row
 * at index from the screen's list only on success, shows a toast for either outcome and dismisses
 * the dialog.
 */
package app.coroutines

import StringDecoder.StringDecoder
import androidx.lifecycle.viewModelScope
import bundles.BundleBuilder
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import app.di.EditorUtils
import app.dialog.LoadingDialogFragment
import app.events.EventLogger
import app.files.DownloadedFile
import kotlin.Pair
import app.pages.copy
import app.pages.DocumentViewModel
import dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid.TranstalActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio.VachodoActivity
import dordano.autheuak.sinnar.scescree.DiameveActivity
import tasks.CoroutineLauncher
import tasks.DispatcherProvider
import tasks.StartMode

// kind selects the behaviour: 0 and 2 start an operation, 1 and 3 handle its result.
class PdfActionLambda : (Any?) -> Any? {
    val activity: DiameveActivity<*>
    /**
     * Position of the row in the activity's list adapter; the result kinds remove this row on
     * success.
     */
    val index: Int
    /**
     * Holds a DownloadedFile for kinds 0 and 2 and a LoadingDialogFragment for kinds 1 and 3; each
     * branch casts it, so a kind built with the wrong constructor throws ClassCastException.
     */
    val target: Any
    val kind: Int

    /**
     * Used by the start branches to build a result step holding the dialog they showed.
     */
    constructor(activity: DiameveActivity<*>, index: Int, target: LoadingDialogFragment, kind: Int) {
        this.kind = kind
        this.activity = activity
        this.index = index
        this.target = target
    }

    /**
     * Builds a step around the file to act on, as kinds 0 and 2 expect.
     */
    constructor(activity: DiameveActivity<*>, target: DownloadedFile, index: Int, kind: Int) {
        this.kind = kind
        this.activity = activity
        this.target = target
        this.index = index
    }

    /** Hands an operation's outcome to this result step (kinds 1 and 3). */
    fun action(result: Boolean): Any? = invoke(result)

    /**
     * p1 is a password String for kind 0, a destination String for kind 2 and a Boolean outcome
     * for the result kinds; the start kinds return whether work was launched.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val password = p1 as String
                VachodoActivity.INITIAL_INDEX
                // Kinds 0 and 1 require a VachodoActivity, and kinds 2 and 3 a TranstalActivity,
                // or the cast throws.
                val activity = this.activity as VachodoActivity
                val pdfViewModel = activity.viewModelDelegate.value
                val documentFile = target as DownloadedFile
                // A file MuPDF cannot open gives a null core and counts as a wrong password; an
                // exception while authenticating is captured here, printed, and also read as
                // false.
                val result = runCatching {
                    val core = try {
                        MuPDFCore(activity, documentFile.path)
                    } catch (e: Throwable) {
                        null
                    }
                    (core?.authenticatePassword(password) ?: false).also { core?.onDestroy() }
                }
                result.exceptionOrNull()?.printStackTrace()
                // Only a confirmed password starts the job; otherwise nothing is shown and false
                // is returned.
                if (result.getOrDefault(false)) {
                    val loading = LoadingDialogFragment()
                    val arg = Pair(
                        StringDecoder.decode(byteArrayOf()),
                        activity.getString(R.string.signabitan),
                    )
                    loading.arguments = BundleBuilder.build(arg)
                    loading.showSafely(activity.supportFragmentManager)
                    // The activity's view model must be a PdfViewModel, or this cast throws.
                    val viewModel = (activity.viewModelDelegate.value as PdfViewModel)
                    // The result step keeps the same row index and the dialog, so it can remove
                    // the row and close the dialog later.
                    val dismissAction = PdfActionLambda(activity, index, loading, 1)
                    val coroutine =
                        AdCacheCheckCoroutine(documentFile, viewModel, password, dismissAction)
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        DispatcherProvider.background,
                        StartMode.DEFAULT,
                        coroutine,
                    )
                    // true only means the job was launched, not that it succeeded.
                    true
                } else {
                    false
                }
            }

            // Result of the password job: both outcomes log an event and show their own toast, but
            // only success removes the row.
            1 -> {
                val success = p1 as Boolean
                VachodoActivity.INITIAL_INDEX
                val activity = this.activity as VachodoActivity
                if (success) {
                    val eventType = StringDecoder.decode(byteArrayOf())
                    val parameters: Array<Pair<String, String>> = emptyArray()
                    EventLogger.logEvent(eventType, *parameters)
                    // Removing by index assumes the list has not shifted since this step was
                    // created.
                    activity.listAdapter().removeItem(index)
                    EditorUtils.showToastFromResource(R.string.abswar, activity)
                } else {
                    val eventType = StringDecoder.decode(byteArrayOf())
                    val parameters: Array<Pair<String, String>> = emptyArray()
                    EventLogger.logEvent(eventType, *parameters)
                    EditorUtils.showToastFromResource(R.string.voltassenc, activity)
                }
                // Dismissed in both outcomes; allowing state loss lets this run even after the
                // activity has saved its state.
                val loading = target as LoadingDialogFragment
                loading.dismissAllowingStateLoss()
            }

            // Copy start: unlike kind 0 there is no check first, so it always shows the dialog,
            // launches and returns true.
            2 -> {
                val destination = p1 as String
                TranstalActivity.defaultIndex
                val activity = this.activity as TranstalActivity
                val loading = LoadingDialogFragment()
                val arg = Pair(
                    StringDecoder.decode(byteArrayOf()),
                    activity.getString(R.string.prevadou),
                )
                loading.arguments = BundleBuilder.build(arg)
                loading.showSafely(activity.supportFragmentManager)
                // Fetched through the activity's ViewModelProvider, so it is the DocumentViewModel
                // instance scoped to this activity.
                val viewModel = androidx.lifecycle.ViewModelProvider(activity)[DocumentViewModel::class.java]
                val dismissAction = PdfActionLambda(activity, index, loading, 3)
                val sourceFile = target as DownloadedFile
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    DispatcherProvider.background,
                    StartMode.DEFAULT,
                ) {
                    // copy receives the source file, the view model, the result step and the
                    // destination taken from p1.
                    copy(sourceFile, viewModel, dismissAction, destination)
                }
                true
            }

            else -> {
                // Any kind other than 0, 1 or 2 is handled as the copy result step.
                val success = p1 as Boolean
                TranstalActivity.defaultIndex
                val activity = this.activity as TranstalActivity
                if (success) {
                    val eventType = StringDecoder.decode(byteArrayOf())
                    val parameters: Array<Pair<String, String>> = emptyArray()
                    EventLogger.logEvent(eventType, *parameters)
                    activity.listAdapter().removeItem(index)
                    EditorUtils.showToastFromResource(R.string.adjunscrib, activity)
                } else {
                    val eventType = StringDecoder.decode(byteArrayOf())
                    val parameters: Array<Pair<String, String>> = emptyArray()
                    EventLogger.logEvent(eventType, *parameters)
                    EditorUtils.showToastFromResource(R.string.apprfere, activity)
                }
                // As in kind 1, the dialog is closed whichever way the copy ended.
                val loading = target as LoadingDialogFragment
                loading.dismissAllowingStateLoss()
            }
        }
}
