/*
 * Handles three toolbar buttons, with kind picking the action. Kind 0 opens a text dialog that
 * sets the subtitle, and kind 1 opens an options dialog for the activity's mediaType. Any other
 * kind starts a PDF export named by the subtitle and sized by mediaType. Each listener ignores
 * clicks within 500 ms of its last accepted one.
 */
package app.ui3

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.reader.reapdf.edi.R
import app.di.EditorUtils
import app.dialog.OptionsDialogFragment
import app.dialog.TextInputDialogFragment
import fragments.PreviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import StringDecoder.StringDecoder
import dordano.autheuak.sinnar.ficklurtai.enroburs.triggckl.AscntarActivity
import java.io.File
import kotlin.math.abs

class ToolbarClickListener(
    private val activity: AscntarActivity,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Time of the last accepted click on this listener; 0 lets the first click through.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // abs keeps the 500 ms gap check working if the clock moves backwards.
                if (abs(System.currentTimeMillis() - lastClickTime) > 500L) {
                    TextInputDialogFragment().apply {
                        onResult = ActivityCallback(this@ToolbarClickListener.activity, 2)
                    }.showSafely(activity.supportFragmentManager)

                    lastClickTime = System.currentTimeMillis()
                }

            }
            1 -> {
                if (abs(System.currentTimeMillis() - lastClickTime) > 500L) {
                    val media = activity.mediaType

                    OptionsDialogFragment().apply {
                        // Passes the current media name to the dialog as an argument.
                        arguments = bundleOf(StringDecoder.decode(byteArrayOf()) to media.name)
                        onSelected = ActivityCallback(this@ToolbarClickListener.activity, 1)
                    }.showSafely(activity.supportFragmentManager)

                    lastClickTime = System.currentTimeMillis()
                }

            }
            else -> {
                if (abs(System.currentTimeMillis() - lastClickTime) > 500L) {
                    // An empty page list shows a toast and exports nothing, but still counts as an
                    // accepted click.
                    if (activity.contentAdapter.pages.isEmpty()) {
                        EditorUtils.showToastFromResource(R.string.commnicia, activity)
                    } else {
                        val name = activity.binding.subtitleText.text.toString()
                        // The subtitle text is used unchanged as the file name under the app's
                        // documents path.
                        val path = EditorUtils.getAppDocumentsPath(activity) +
                                File.separator + name

                        // An existing file is never overwritten; the toast names the clashing
                        // file.
                        if (File(path).exists()) {
                            EditorUtils.showToast(activity,
                                activity.getString(R.string.statiolv, name))
                        } else {
                            activity.binding.fragmentContainer.visibility = View.VISIBLE

                            val previewFragment = PreviewFragment()

                            activity.supportFragmentManager.beginTransaction()
                                .replace(R.id.comlurr, previewFragment)
                                .commitAllowingStateLoss()

                            // The job runs on the IO dispatcher, so rendering and saving stay off
                            // the main thread while the preview fragment is shown.
                            activity.viewModel.run {
                                PdfExportJob(
                                    this,
                                    activity,
                                    activity.contentAdapter.pages,
                                    path,
                                    activity.mediaType
                                ).also {
                                    viewModelScope.launch(Dispatchers.IO) { it() }
                                }
                            }
                        }
                    }

                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }

}
