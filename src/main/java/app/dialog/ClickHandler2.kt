/*
 * Handles taps on the text-input dialog's buttons, with the branch chosen by kind. Kind 0 runs the
 * dialog's state callback and dismisses it. Any other kind turns the typed text into a file name,
 * refuses it if a file of that name already exists in the target folder, and otherwise passes it
 * to onResult. Both paths drop a tap that comes within 500 ms of the last handled one, and they
 * record the time only after handling it.
 */
package app.dialog

import android.view.View
import app.util.SharedHelpers
import com.reader.reapdf.edi.R
import extensions.getAppDocumentsPath
import extensions.showToast
import extensions.showToastFromResource
import java.io.File
import kotlin.math.abs
import StringDecoder.StringDecoder

class ClickHandler2(private val dialog: TextInputDialogFragment, private val kind: Int) :
    View.OnClickListener {
    // Time of the last handled click; taps within 500 ms of it are ignored
    private var lastClickTime: Long = 0
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The gap is measured from SharedHelpers.currentTime to lastClickTime, and
                // lastClickTime is set from System.currentTimeMillis after each handled tap.
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                    with(dialog) {
                        state?.invoke()
                        dismissAllowingStateLoss()
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }

            else -> {
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                    // Missing or blank text becomes null, which leads to the toast below instead
                    // of a name.
                    val fileName = dialog.binding.inputField.text?.toString().takeUnless { it.isNullOrBlank() }

                    if (fileName != null) {
                        var newFileName = if (dialog.item == null) {
                            // A new file gets .pdf appended unless the text already ends with the
                            // decoded suffix, so "notes" becomes "notes.pdf".
                            if (fileName.endsWith(StringDecoder.decode(byteArrayOf()))) fileName else "$fileName.pdf"
                        } else {
                            // When renaming, the old name's ending from the last decoded separator
                            // onward is kept, and it is added only if the typed text lacks it.
                            dialog.item?.name?.let { exitingName ->
                                val extension = exitingName.substring(exitingName.lastIndexOf(StringDecoder.decode(byteArrayOf())))
                                if (fileName.endsWith(extension)) {
                                    fileName
                                } else {
                                    SharedHelpers.concatStrings(
                                        fileName,
                                        extension
                                    )
                                }
                            } ?: fileName
                        }
                        // Any exception inside the check makes getOrDefault return false, so the
                        // name is refused and onResult is not called.
                        val accepted = runCatching {
                            var isValid = false
                            val fileDirPath = if (dialog.item == null) view.context.getAppDocumentsPath()
                            else {
                                // A renamed file keeps its folder: the name is checked there
                                val item = dialog.item ?: return@runCatching true
                                File(item.path).parent
                            }
                            // A path with no parent leaves isValid false, so the name is refused
                            // without a toast.
                            if (fileDirPath != null) {
                                val newFile = File(fileDirPath, newFileName)
                                val isFileExist = newFile.exists()
                                // An existing file blocks the name, and the toast tells the user
                                // which name clashed.
                                if (isFileExist) dialog.requireContext().showToast(dialog.getString(R.string.statiolv, newFileName))
                                isValid = !isFileExist
                            }
                            isValid
                        }.getOrDefault(false)
                        if (accepted) {
                            dialog.onResult?.invoke(newFileName)
                            // onResult runs for every accepted name, but the dialog closes here
                            // only when showKeyboard is true.
                            if (dialog.showKeyboard) {
                                dialog.dismissAllowingStateLoss()
                            }
                        }
                    } else {
                        showToastFromResource(R.string.unawinfer, view.context)
                    }
                    // This is reached for valid and blank input alike, so a refused tap also
                    // restarts the 500 ms window.
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
}
