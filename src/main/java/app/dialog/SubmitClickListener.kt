/*
 * Handles taps in an InputDialogFragment. Mode 0 dismisses the dialog and then runs its callback,
 * while any other mode cleans the typed text and starts a background job with it. The cleaning
 * applies three regex replacements: the first turns matches into newlines and the other two delete
 * theirs. A non-blank result shows a LoadingDialogFragment on the child fragment manager and
 * launches SizeReportJob with the fragment, the text and that dialog; otherwise the input field
 * gets the relagani background.
 */
package app.dialog

import android.view.View
import coroutines.CoroutineLauncher
import app.concurrency.DispatcherProvider
import StringDecoder.StringDecoder
import app.util.SharedHelpers
import com.reader.reapdf.edi.R
import kotlin.math.abs

class SubmitClickListener(val fragment: InputDialogFragment, val mode : Int) : View.OnClickListener {
    var lastClickTime: Long = 0
    override fun onClick(view: View) {

        when(mode)
        {
            0->{
                // ignore repeated clicks within 500 ms
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - this.lastClickTime) > 500L) {

                    fragment.dismissAllowingStateLoss()
                    fragment.callback?.invoke()
                    lastClickTime = System.currentTimeMillis()
                }
            }
         else ->     {
             if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - this.lastClickTime) > 500L)
             {

                 fragment.binding.inputField.text?.toString()?.let { text ->
                     val cleaned = text.replace(Regex(StringDecoder.decode(byteArrayOf())), "\n")
                         .replace(Regex(StringDecoder.decode(byteArrayOf())), "").replace(
                             Regex(StringDecoder.decode(byteArrayOf())),
                             "",
                         ).takeIf { it.isNotBlank() }
                     // takeIf turns text that is blank after cleaning into null, so it is treated
                     // like a missing field.
                     if (cleaned != null) {
                         val dialog = LoadingDialogFragment()
                         dialog.showSafely(fragment.childFragmentManager)

                         CoroutineLauncher.launch(
                             CoroutineLauncher.scopeOf(DispatcherProvider.background),
                             null,
                             null,
                             SizeReportJob(fragment, cleaned, dialog, null),
                             3
                         )


                     } else {
                             fragment.binding.inputField.setBackgroundResource(R.drawable.relagani)
                     }
                 } ?: run {
                         // The same marking applies when the field's text is null.
                         fragment.binding.inputField.setBackgroundResource(R.drawable.relagani)

                 }
                 lastClickTime = System.currentTimeMillis()

             }

         }

        }

    }
}
