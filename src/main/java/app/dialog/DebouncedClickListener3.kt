/*
 * Routes a click in FileInfoDialog2 to one action picked by action: 0 runs onDeleteCallback, 1
 * onOpenCallback, 2 sizeProvider, and any other value shares the dialog's fileItem. Each branch
 * acts only when the SharedHelpers.currentTime value is more than 500 from lastClickTime, then
 * dismisses the dialog and records the wall-clock time, so the gate is per listener instance.
 */
package app.dialog

import android.view.View
import app.ui4.CommonUtils
import app.util.SharedHelpers

class DebouncedClickListener3(
    val dialog: FileInfoDialog2,
    val action: Int,
) : View.OnClickListener {
    // Clicks within 500 ms of the last handled one are ignored.
    var lastClickTime = 0L
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Math.abs counts the gap in either direction, so a value below lastClickTime
                // still passes once it is more than 500 away.
                if (Math.abs(SharedHelpers.currentTime(byteArrayOf(0x1B), v) - lastClickTime) > 500) {
                    dialog.onDeleteCallback?.invoke()
                    // dismissAllowingStateLoss lets the dismiss go through after the host's state
                    // is saved, where a plain dismiss would throw.
                    dialog.dismissAllowingStateLoss()
                    lastClickTime = System.currentTimeMillis()
                }
            }
            1 -> {
                if (Math.abs(SharedHelpers.currentTime(byteArrayOf(0x1B), v) - lastClickTime) > 500) {
                    dialog.onOpenCallback?.invoke()
                    dialog.dismissAllowingStateLoss()
                    lastClickTime = System.currentTimeMillis()
                }
            }
            2 -> {
                if (Math.abs(SharedHelpers.currentTime(byteArrayOf(0x1B), v) - lastClickTime) > 500) {
                    dialog.sizeProvider?.invoke()
                    dialog.dismissAllowingStateLoss()
                    lastClickTime = System.currentTimeMillis()
                }
            }
            else -> {
                if (Math.abs(SharedHelpers.currentTime(byteArrayOf(0x1B), v) - lastClickTime) > 500) {
                    // A null fileItem skips sharing but still dismisses; any throw while sharing,
                    // including requireContext on a detached dialog, is printed and swallowed so
                    // the dismiss below still runs.
                    dialog.fileItem?.let { fi ->
                        runCatching { CommonUtils.shareSingleFile(dialog.requireContext(), fi) }.exceptionOrNull()?.printStackTrace()
                    }
                    dialog.dismissAllowingStateLoss()
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
}
