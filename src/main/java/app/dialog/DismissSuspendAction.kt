package app.dialog

import kotlinx.coroutines.CoroutineScope as LaunchScope
import kotlin.coroutines.Continuation
import app.di.EditorUtils as ToastUtils
import com.reader.reapdf.edi.R

/**
 * Dismisses [dialog]; on [success] opens a [FragmentLauncher] from [fragment] and closes it,
 * otherwise shows a message.
 */
class DismissSuspendAction(private val dialog: LoadingDialogFragment, private val fragment: ConfirmDialogFragment, private val success: Boolean) : suspend (LaunchScope) -> Unit {

    /** The form Java coroutine code builds it in; [completion] is not kept. */
    constructor(dialog: LoadingDialogFragment, fragment: ConfirmDialogFragment, success: Boolean, completion: Continuation<*>?) :
        this(dialog, fragment, success)

    override suspend fun invoke(scope: LaunchScope) {
        dialog.dismissAllowingStateLoss()
        if (success) {
            runCatching {
                fragment.takeIf { it.isAdded }?.apply {
                    FragmentLauncher().also { it.callback = callback }.show(requireActivity().supportFragmentManager)
                }
            }
            fragment.dismissAllowingStateLoss()
        } else {
            fragment.context?.let { ToastUtils.showToastFromResource(R.string.limiacces, it) }
        }
    }

}
