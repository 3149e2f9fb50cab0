package app.handlers2

import androidx.lifecycle.withResumed
import app.dialog.LoadingDialogFragment
import kotlinx.coroutines.CoroutineScope

// Once the host is resumed, dismisses its current dialog and shows a new one.
internal suspend fun CoroutineScope.scanLaunchCoroutine(
    host: ToolGridActivity
) {
    host.lifecycle.withResumed {
        host.currentDialog?.dismissAllowingStateLoss()
        val dialog = LoadingDialogFragment()
        host.currentDialog = dialog
        dialog.showIn(host.childFragmentManager)
    }
}
