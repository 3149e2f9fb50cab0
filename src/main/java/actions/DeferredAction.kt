package actions

import android.media.MediaScannerConnection
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.io.File

/**
 * An action that runs once the user has agreed to it. Kind 6 (the only one the code creates): save a copy:
 * [second] (a File) is copied to [third] (a File), the copy is scanned into the media store and [fourth]
 * (the name dialog) closes.
 */
class DeferredAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : () -> Unit {
    override fun invoke() {
        val host = first as Fragment
        val target = third as File
        runCatching {
            (second as File).copyTo(target)
            MediaScannerConnection.scanFile(host.requireContext(), arrayOf(target.path), null, null)
        }.onFailure { it.printStackTrace() }
        (fourth as DialogFragment).dismissAllowingStateLoss()
    }
}
