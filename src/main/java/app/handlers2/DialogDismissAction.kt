/*
 * Dismisses the host's loading dialog for type 0; any other type replaces it with a newly shown
 * one.
 */
package app.handlers2

import app.dialog.LoadingDialogFragment

class DialogDismissAction(val host: ToolGridActivity, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                host.binding3?.dismissAllowingStateLoss()
            }
            else -> {
                host.binding3?.dismissAllowingStateLoss()
                val dialog = LoadingDialogFragment()
                // Stored so a later type 0 call can dismiss it.
                host.binding3 = dialog
                dialog.showSafely(host.childFragmentManager)
            }
        }
    }
}
