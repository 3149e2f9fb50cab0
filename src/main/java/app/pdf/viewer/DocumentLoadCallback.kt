/*
 * Handles three activity callbacks, picked by a fixed index: a loaded document core, a back press
 * and a nullable string. A null core shows a toast and closes the activity. A core that needs a
 * password the stored one can't unlock opens a dialog instead, and any other core is shown. A back
 * press either closes the activity, shows a rating sheet, or just brings back the toolbar,
 * depending on the view state and a shared counter.
 */
package app.pdf.viewer

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import app.adapter.ActionInvoker
import app.di.EditorUtils
import app.dialog.ConfirmSheet
import app.dialog.PdfNameDialog
import app.dialog.SelectionMode
import app.dispatch.ActionDispatcher
import app.events.EventLogger
import app.share.ShareCounter
import StringDecoder.StringDecoder
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity

internal class DocumentLoadCallback(
    private val activity: GoveuitActivity,
    private val index: Int,
) : Function1<Any?, Unit> {
  override operator fun invoke(it: Any?) {
	when (index) {
	  0 -> {
		val current = it as MuPDFCore?
		val context = activity
		current?.let { core: MuPDFCore ->
		  if (core.needsPassword() && !core.authenticatePassword(context.viewModel.password)) run {
			val alert: PdfNameDialog = PdfNameDialog.newInstance(SelectionMode.DEFAULT)
			alert.onNameChosen = ActionDispatcher(5, core, context)
			alert.showSafely(context.supportFragmentManager)
			return
		  } else {
			context.showDocument(core)
		  }
		} ?: run {
		  EditorUtils.showToastFromResource(R.string.retaioranc, context)
		  context.finish()
		}
	  }

	  1 -> {
		it as OnBackPressedCallback
		val view = activity
		val readerView = view.findReaderView()
		val core = (view.viewModel.coreState.value as LiveData<*>).value as MuPDFCore?
		if (view.isToolbarVisible || core == null || readerView == null) {
		  EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
		  // The count is not raised when the sheet is shown. Example: a count of 0 shows the sheet
		  // and stays at 0, while a count of 1 becomes 2 and closes.
		  if (ShareCounter.count % 3 != 0) {
			ShareCounter.count++
			view.finish()
		  } else {
			val rateAppDialog = ConfirmSheet()
			rateAppDialog.onRateClick = ActionInvoker(4, rateAppDialog, view)
			rateAppDialog.show(view.supportFragmentManager)
		  }
		} else {
		  // With the toolbar hidden and a document open, this back press only shows the toolbar
		  // again.
		  view.isToolbarVisible = true
		}
	  }

	  else -> {
		val message = it as String?
		val context = activity
		// A null string raises the shared count, which moves the next multiple-of-three check in
		// the back-press path.
		if (message == null) {
		  ShareCounter.count++
		}
		context.finish()
	  }
	}
  }
}
