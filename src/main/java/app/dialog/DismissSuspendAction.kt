package app.dialog

import app.scope.LaunchScope
import app.ui.ToastUtils
import com.reader.reapdf.edi.R

/**
 * Dismisses [dialog]; on [success] opens a [FragmentLauncher] from [fragment] and closes it,
 * otherwise shows a message.
 */
class DismissSuspendAction(private val dialog: LoadingDialogFragment, private val fragment: ConfirmDialogFragment, private val success: Boolean) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        dialog.dismissAllowingStateLoss()
        if (success) {
            runCatching {
                fragment.takeIf { it.isAdded }?.apply {
                    FragmentLauncher().also { it.listener = listener }.show(requireActivity().supportFragmentManager)
                }
            }
            fragment.dismissAllowingStateLoss()
        } else {
            fragment.context?.let { ToastUtils.showToastFromResource(R.string.limiacces, it) }
        }
    }

}
