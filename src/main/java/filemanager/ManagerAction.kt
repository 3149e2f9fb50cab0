package filemanager

import androidx.fragment.app.DialogFragment

/** What runs once the ad before a file action is over; kind 10: [dialog] closes. */
class ManagerAction(
    private val kind: Int,
    private val dialog: Any?,
    private val activity: Any?,
    private val item: Any?,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (dialog as DialogFragment).dismissAllowingStateLoss()
    }
}
