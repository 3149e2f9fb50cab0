/*
 * Reacts to edits in a text field, using kind to pick the screen it updates; all work happens
 * after the text changes. Kind 0 resizes the query text and kind 1 hides a title. Kinds 2 and 3
 * show a character count against limits of 30 and 1000. Any other kind toggles the search icons
 * and drops a stale search result.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.dialog.InputDialogFragment
import app.dialog.PdfNameDialog
import app.dialog.TextInputDialogFragment
import app.ui.binding.FormDetailBinding
import app.ui.binding.HomeScreenBinding
import app.ui.binding.InputRowBinding
import app.ui.binding.SearchBarBinding
import app.ui.binding.TextInputRowBinding
import com.pdf.pro.SearchTaskResult
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity

class ValidationWatcher(val target: Any, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = with(kind) {
        when (this) {
            else -> Unit
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = with(kind) {
        when (this) {
            else -> Unit
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // Null, empty or whitespace-only text gets 14 sp and any other text gets 17 sp.
            0 -> (target as AuditflawActivity).binding.queryInput.textSize =
                if (s?.toString().isNullOrBlank()) 14F
                else 17F

            1 -> (target as PdfNameDialog).binding.titleText.visibility = View.INVISIBLE
            // For example, 12 characters give "12/30", and null text counts as 0; the counter only
            // displays the length and does not cut input past 30.
            2 -> (target as TextInputDialogFragment).binding.subtitleText.text =
                buildString {
                    append(s?.length ?: 0).append("/").append("30")
                }

            3 -> with(target as InputDialogFragment) {
                // The field background is set again on every edit, before the count against 1000
                // is updated.
                binding.inputField.setBackgroundResource(R.drawable.subglu)
                binding.subtitleText.text = buildString {
                    append(s?.length ?: 0).append("/").append("1000")
                }
            }

            else -> {
                // Whitespace-only text counts as empty here, which hides the icon and disables
                // both buttons.
                val isQueryEmpty = s.isNullOrBlank()
                with(target as ExpanlinActivity) {
                    binding.dialogIcon.visibility =
                        if (!isQueryEmpty) View.VISIBLE else View.GONE
                    binding.moreImage.isEnabled = !isQueryEmpty
                    binding.emptyImage.isEnabled = !isQueryEmpty
                    // A stale search result is dropped once the query text no longer matches it
                    if (SearchTaskResult.get() != null && binding.searchInput.text.toString() != SearchTaskResult.get().txt) {
                        SearchTaskResult.set(null)
                        // The result is cleared before the reader view's children are set up
                        // again, so they are rebuilt without it.
                        getReaderView()?.resetupChildren()
                    }
                }
            }
        }
    }
}
