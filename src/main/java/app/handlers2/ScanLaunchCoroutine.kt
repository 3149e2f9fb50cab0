package app.handlers2

import androidx.lifecycle.withResumed
import app.dialog.LoadingDialogFragment
import kotlinx.coroutines.CoroutineScope

// Once the host is resumed, dismisses its current dialog and shows a new one.
internal suspend fun CoroutineScope.scanLaunchCoroutine(
    host: ToolGridActivity
) {
    host.lifecycle.withResumed {
        host.binding3?.dismissAllowingStateLoss()
        val dialog = LoadingDialogFragment()
        host.binding3 = dialog
        dialog.showSafely(host.childFragmentManager)
    }
}
