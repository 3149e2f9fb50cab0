/*
 * Handles a click in one of three ways, chosen by clickAction: 0 builds a permission request for a
 * DownloadedFile on a PollativActivity, 1 renders the selected pages of a MisgionaActivity through
 * RenderPageToCache, and any other value saves the selected pages of a SwintunitActivity through
 * SaveDocumentCoroutine. Every branch is guarded by the same 500 ms gap against lastClickTime. The
 * click time is recorded only when a branch runs. host and target are cast to the types the chosen
 * branch expects, so a mismatched pairing throws ClassCastException.
 */
package app.media

import android.view.View
import androidx.lifecycle.viewModelScope
import app.di.LaunchBlock as TaskWrapper
import app.document.PdfRenderer
import app.document.SaveDocumentCoroutine
import app.files.DownloadedFile
import app.pdf.ui.PageStripViewModel
import app.pdf.ui.RenderPageToCache
import app.permission.PermissionResultCallback
import app.restart.ForegroundTracker
import app.util.SharedHelpers as ContentSecurityWrapper
import app.media.ActivityNavigationAction as FileActionCallback
import StringDecoder.StringDecoder
import com.google.firebase.messaging.wWww3_2
import com.pdf.pro.MuPDFCore
import kotlin.math.abs
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.MisgionaActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.slashasti.SwintunitActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PollativActivity
import dordano.autheuak.sinnar.scescree.DiameveActivity

class DebouncedClickListener(
    val host: DiameveActivity<*>,
    val target: Any,
    val clickAction: Int
) : View.OnClickListener {

    /**
     * Starts at 0, so the first click passes the gap check. It is shared by all branches of this
     * listener and updated only after an accepted click.
     */
    var lastClickTime = 0L

    override fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                // Ignore clicks that come within 500 ms of the previous one.
                if (abs(ContentSecurityWrapper.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                    // host must be a PollativActivity and target a DownloadedFile when clickAction
                    // is 0.
                    val act = host as PollativActivity
                    val callback = FileActionCallback(act, target as DownloadedFile, 0)
                    // ForegroundTracker.skipNextCheck runs only when this check returns false, and
                    // always before the request is built.
                    if (!wWww3_2.wU33w(act, StringDecoder.decode(byteArrayOf()))) {
                        ForegroundTracker.skipNextCheck()
                    }
                    val request = wWww3_2(act)
                    request.wWUvU(StringDecoder.decode(byteArrayOf()))
                    // The result callback uses code 23 and wraps the FileActionCallback built
                    // above with action 0.
                    request.wWUvW(PermissionResultCallback(23, callback, act))
                    lastClickTime = System.currentTimeMillis()
                }
            }
            1 -> {
                if (abs(ContentSecurityWrapper.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                    val act = host as MisgionaActivity
                    val viewModel = act.viewModel.value as PageStripViewModel
                    val context = view.context
                    val pages = act.pageAdapter.selectedPages()
                    val core = target as MuPDFCore
                    if (pages.isNotEmpty()) {
                        // Rendering runs on Dispatchers.Default in viewModelScope, so it is
                        // cancelled when the view model is cleared; onClick returns without
                        // waiting for it.
                        viewModel.viewModelScope.launch(
                            Dispatchers.Default,
                            CoroutineStart.DEFAULT,
                            TaskWrapper(RenderPageToCache(viewModel, core, pages, context, null), null)
                        )
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            else -> {
                if (abs(ContentSecurityWrapper.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                    val act = host as SwintunitActivity
                    val viewModel = act.viewModel.value as PdfRenderer
                    val context = view.context
                    val pages = act.pageAdapter.getSelectedPages()
                    val core = target as MuPDFCore
                    if (pages.isNotEmpty()) {
                        // Saving follows the same pattern as branch 1, using PdfRenderer and the
                        // adapter's getSelectedPages instead.
                        viewModel.viewModelScope.launch(
                            Dispatchers.Default,
                            CoroutineStart.DEFAULT,
                            TaskWrapper(SaveDocumentCoroutine(viewModel, context, core, pages, null), null)
                        )
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
}
