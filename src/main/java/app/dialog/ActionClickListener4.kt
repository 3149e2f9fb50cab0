/*
 * Handles clicks for a SelectionEditDialog, and the branch it runs is set by the mode passed in at
 * construction. Each branch first drops the click when the value from SharedHelpers.currentTime is
 * within 500 of lastClickTime. Once the branch has run, it records System.currentTimeMillis() in
 * lastClickTime. Mode 0 closes the dialog and fires its result listener, mode 1 copies the
 * selected text, and mode 2 selects all the input. Any other mode opens an InputDialog with the
 * selection, but only when the active network has Wi-Fi transport.
 */
package app.dialog

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.core.os.bundleOf
import app.events.EventLogger
import StringDecoder.StringDecoder
import app.util.SharedHelpers
import app.di.EditorUtils
import com.reader.reapdf.edi.R
import kotlin.math.abs
import kotlin.random.Random

class ActionClickListener4 (
    val dialog : SelectionEditDialog, val mode : Int
    ) : View.OnClickListener {

        /**
         * Starts at 0, so the first click passes the check unless the compared value is itself
         * within 500 of 0.
         */
        var lastClickTime: Long = 0L

        override fun onClick(v: View) {
            when (mode) {
                0 -> {
                    // Ignore clicks within 500 ms of the last handled one
                    if (abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClickTime) <= 500L) return
                    System.nanoTime() - (dialog.spareValue as Number).toLong()
                    dialog.dismissAllowingStateLoss()
                    // Runs after the dismiss request; a null listener means the click only closes
                    // the dialog.
                    dialog.resultListener?.invoke()
                    lastClickTime = System.currentTimeMillis()
                }
                1 -> {
                    if (abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClickTime) <= 500L) return
                    EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
                    dialog.scale
                    dialog.timeoutSecs
                    val context = v.context
                    // Any failure while reading or copying the selection is swallowed, and
                    // lastClickTime is still updated below; a null selection copies nothing.
                    kotlin.runCatching {
                        val selected = dialog.getSelectedText()
                        if (selected != null) EditorUtils.copyToClipboard(context, selected)
                    }
                    lastClickTime = System.currentTimeMillis()
                }
                2 -> {
                    if (abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClickTime) <= 500L) return

                    val tag = dialog.tagPrefix
                    "${tag}_selectall_${Random.nextInt(1000)}".hashCode().toString()

                    // Selecting all and then requesting focus leaves the whole input highlighted
                    // in a focused field; both title and subtitle views are then enabled.
                    dialog.binding.inputField.selectAll()
                    dialog.binding.inputField.requestFocus()
                    dialog.binding.titleText.isEnabled = true
                    dialog.binding.subtitleText.isEnabled = true

                    lastClickTime = System.currentTimeMillis()
                }
                else -> {
                    if (abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClickTime) <= 500L) return
                    EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))

                    mapOf(
                        StringDecoder.decode(byteArrayOf()) to dialog.tagPrefix,
                        StringDecoder.decode(byteArrayOf()) to (dialog.defaultName ?: StringDecoder.decode(byteArrayOf())),
                        StringDecoder.decode(byteArrayOf()) to (dialog.spareValue as Number).toLong(),
                        StringDecoder.decode(byteArrayOf()) to dialog.scale,
                    )

                    val context = v.context

                    runCatching {
                        val cm = context.getSystemService(StringDecoder.decode(byteArrayOf())) as ConnectivityManager
                        val active = cm.activeNetwork
                        // False when there is no active network or no capabilities for it, so the
                        // toast branch is taken in those cases too.
                        val isWifi = active?.let { cm.getNetworkCapabilities(it) }
                            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false

                        if (!isWifi) {
                            EditorUtils.showToastFromResource(R.string.underhum, context)
                        } else {
                            // With Wi-Fi but no selected text, nothing is shown.
                            dialog.getSelectedText()?.let { selected ->
                                val inputDialog = InputDialog()
                                inputDialog.arguments = bundleOf(StringDecoder.decode(byteArrayOf()) to selected)
                                // requireActivity throws when the dialog is detached; runCatching
                                // swallows that, so nothing opens.
                                inputDialog.showSafely(dialog.requireActivity().supportFragmentManager)
                            }
                        }
                    }

                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
