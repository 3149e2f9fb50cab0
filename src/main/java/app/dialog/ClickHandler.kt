/*
 * Handles clicks for a RatingDialogFragment, where tag picks the behaviour. Tag 0 dismisses the
 * dialog and invokes the owner's callback. Any other tag stores a preference flag and then acts on
 * the owner's rating: a high rating opens the store listing, and a lower one hands the rating and
 * callback to a ConfirmDialogFragment. Both branches ignore clicks within 500 ms of the last
 * accepted one, and they update lastClickTime only after acting.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.adapter.ViewBindingFactory
import app.lifecycle.coroutines.RequestGuard
import app.nativead.CallbackRunner
import app.restart.AppConstants
import app.restart.PrefsStore
import bundles.BundleBuilder
import app.util.SharedHelpers
import StringDecoder.StringDecoder
import java.lang.ref.WeakReference

internal class ClickHandler(val owner: RatingDialogFragment, val tag: Int) : View.OnClickListener {

    /**
     * Time of the last accepted click; it starts at 0, so the first click always passes the
     * debounce check.
     */
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        when (tag) {
            0 -> {
                // Debounce check: if clickTime yields 10_300 and lastClickTime is 10_000, the gap
                // of 300 is not above 500, so the click is ignored.
                if (Math.abs(SharedHelpers.clickTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                    owner.dismissAllowingStateLoss()
                    owner.callback?.invoke()
                    lastClickTime = System.currentTimeMillis()
                }
            }
            else -> {
                if (Math.abs(SharedHelpers.clickTime(byteArrayOf(27), view) - lastClickTime) > 500) {
                    // The flag is written before the rating is checked, so it is stored for every
                    // accepted click in this branch, whatever the rating.
                    PrefsStore.write(AppConstants.keyThree, true)
                    // ratings above 3 open the store listing, the rest go to the confirm dialog
                    if (owner.rating > 3) {
                        val ctx = owner.requireContext()
                        val uri = Uri.parse("market://details?id=" + ctx.packageName)
                        val intent = Intent(StringDecoder.decode(byteArrayOf()), uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                        // If starting the market intent throws, the web listing is opened through
                        // owner.openLink instead, and a failure there is swallowed by the inner
                        // runCatching.
                        runCatching {
                            ctx.startActivity(intent)
                        }.onFailure { it.printStackTrace()
                            runCatching {
                            val link = "https://play.google.com/store/apps/details?id=" + owner.requireContext().packageName
                            owner.openLink(owner.requireContext(), link)
                        }

                        }
                        // The activity is captured before dismissing, and the follow-up
                        // ViewBindingFactory action runs through RequestGuard.launchWhenResumed on
                        // that activity if it is still reachable.
                        val weakContext = WeakReference(owner.requireActivity())
                        owner.dismissAllowingStateLoss()
                        weakContext.get()?.let { RequestGuard.launchWhenResumed(it) { ViewBindingFactory(owner, 27)() } }
                    } else {
                        // Any failure while building or showing the confirm dialog is swallowed,
                        // and the rating dialog is dismissed either way.
                        runCatching {
                            val confirmDialog2 = ConfirmDialogFragment()
                            confirmDialog2.arguments = BundleBuilder.bundleOf(StringDecoder.decode(byteArrayOf()) to owner.rating)
                            confirmDialog2.callback = owner.callback
                            confirmDialog2.showSafely(owner.requireActivity().supportFragmentManager)
                        }
                        owner.dismissAllowingStateLoss()
                    }
                    // Updated only for accepted clicks, so ignored clicks do not extend the 500 ms
                    // window.
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }

}
