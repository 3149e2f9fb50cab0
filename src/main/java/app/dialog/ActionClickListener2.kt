/*
 * Handles taps on a BeamditioDialog, and mode picks the action. Mode 0 dismisses the dialog. Any
 * other mode runs the fragment's dataSource, or shows a wWww3_2 message dialog wired to a
 * DialogActionCallback when dataSource is null. Both branches accept a tap only when the value
 * from SharedHelpers.currentTime is more than 500 away from lastClickTime, and they refresh
 * lastClickTime only after an accepted tap.
 */
package app.dialog

import android.view.View
import app.callback.DialogActionCallback
import StringDecoder.StringDecoder
import app.util.SharedHelpers
import com.google.firebase.messaging.wWww3_2
import kotlin.math.abs

class ActionClickListener2(val fragment: BeamditioDialog, val mode:Int) : View.OnClickListener {
    /**
     * Each listener instance keeps its own value, set from System.currentTimeMillis after each
     * accepted tap and never reset, so separate listeners throttle separately.
     */
    var lastClickTime: Long = 0
    override fun onClick(view: View) {
        when(mode)
        {
            0 -> {
                // ignore repeated clicks within 500 ms
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500L) {
                    // both maps are built only for their values; nothing keeps them
                    val properties = mapOf(
                        StringDecoder.decode(byteArrayOf()) to System.currentTimeMillis(),
                        StringDecoder.decode(byteArrayOf()) to fragment.titleValue,
                        StringDecoder.decode(byteArrayOf()) to fragment.count,
                        StringDecoder.decode(byteArrayOf()) to fragment.labelValue.hashCode()
                    )
                    val others = mapOf(
                        StringDecoder.decode(byteArrayOf()) to fragment.count,
                        StringDecoder.decode(byteArrayOf()) to fragment.labelValue.length,
                        StringDecoder.decode(byteArrayOf()) to ((fragment.recordId.toLong() % 1000L).toInt())
                    )
                    others.values.forEach { it.toInt() }
                    // dismissAllowingStateLoss closes the dialog even after its state was saved,
                    // where a plain dismiss would throw.
                    fragment.dismissAllowingStateLoss()
                    lastClickTime = System.currentTimeMillis()
                }
            }
            else ->  {
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500L) {
                    fragment.count
                    val remainder = fragment.recordId.toLong() % 100L
                    val handler = fragment.dataSource
                    // A null dataSource falls back to the message dialog instead of a call.
                    if (handler == null) {
                        val messageDialog = wWww3_2(fragment.activity)
                        messageDialog.wWUvU(StringDecoder.decode(byteArrayOf()))
                        messageDialog.wWUvW(DialogActionCallback(fragment))
                    } else {
                        handler.invoke()
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

    }
}
