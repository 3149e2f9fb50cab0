package app.handlers2

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope

// Once the host is resumed, dismisses its current dialog and shows a new one (DialogDismissAction's second case).
internal suspend fun CoroutineScope.scanLaunchCoroutine(
    host: ToolGridActivity
) {
    host.lifecycle.withResumed { DialogDismissAction(host, 1).invoke() }
}
