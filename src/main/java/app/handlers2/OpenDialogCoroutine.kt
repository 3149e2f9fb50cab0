/*
 * Shows a text input dialog prefilled with a generated PDF name and a title string, and sends its
 * result to fragment.onDialogResult together with outputFile.
 */
package app.handlers2

import androidx.core.os.bundleOf

import app.lifecycle.coroutines.SwitchFunction0 as FileCallback
import app.di.EditorUtils
import app.dialog.TextInputDialogFragment
import StringDecoder.StringDecoder

import com.reader.reapdf.edi.R

import java.io.File

internal suspend fun openDialogCoroutine(fragment: ToolGridActivity, outputFile: File) {
    val defaultName = EditorUtils.generatePdfName()
    val title = fragment.getString(R.string.imitaondar)

    val dialog = TextInputDialogFragment().apply {
        arguments = bundleOf(
            StringDecoder.decode(byteArrayOf()) to defaultName,
            StringDecoder.decode(byteArrayOf()) to title,
            StringDecoder.decode(byteArrayOf()) to false
        )

        // The lambda captures outputFile, so each result is tied to the file given to this call.
        onResult = { result ->
            fragment.onDialogResult(outputFile, result)
        }

        fileCallback = FileCallback(outputFile, 1)
    }

    dialog.showSafely(fragment.childFragmentManager)
}
