/*
 * Handles taps on a PdfNameDialog by mode. Mode 0 flips showPassword, mode 1 dismisses the dialog
 * and may finish the activity, and any other mode submits the typed name. Every branch ignores a
 * tap within 500 of lastClickTime and stamps the time after an accepted tap.
 */
package app.dialog

import android.view.View
import app.toast.ToastHelper
import app.util.SharedHelpers
import com.reader.reapdf.edi.R
import kotlin.math.abs

class InputClickListener(val fragment: PdfNameDialog,val mode:Int) : View.OnClickListener {
    var lastClickTime: Long = 0
    override fun onClick(view: View) {
        when(mode)
        {
            0 -> {
                // ignore repeated clicks within 500 ms
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500L) {
                    fragment.showPassword = !fragment.showPassword
                    lastClickTime = System.currentTimeMillis()
                }
            }
            1  -> {
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500L) {
                    fragment.dismissAllowingStateLoss()
                    val ordinal = fragment.mode.ordinal
                    // Only the fragment modes with ordinal 2 or 4 also close the hosting activity.
                    if (ordinal == 2 || ordinal == 4) fragment.requireActivity().finish()
                    lastClickTime = System.currentTimeMillis()
                }
            }
            else -> {
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500L) {
                    val name = fragment.binding.inputField.text?.toString()
                    if (name != null && name.isNotBlank()) {
                        // The test is != false, so a null callback, which yields null, also
                        // dismisses the dialog. Only an explicit false keeps it open and shows
                        // titleText.
                        if (fragment.onNameChosen?.invoke(name) != false) {
                            fragment.dismissAllowingStateLoss()
                        }
                        else {
                            fragment.binding.titleText.visibility = View.VISIBLE
                        }
                    } else {
                        // Blank input, such as "  ", only shows a toast and leaves the dialog
                        // open.
                        fragment.context?.let { ToastHelper.showToastFromResource(R.string.relerdic, it) }
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

    }
}
