/*
 * A centered bottom sheet over the idespe layout that cannot be cancelled. initViews starts
 * AutoDismissTask in the fragment's lifecycle scope, and the sheet's single callback can be set
 * under three names.
 */
package app.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.fragments.BaseBottomSheetDialog
import app.ui.binding.BadgeBinding
import com.reader.reapdf.edi.R
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A short waiting sheet shown before the next step (an ad, a screen): it stays a moment, then
 * runs its callback and closes itself (AutoDismissTask). The callback goes by the names callers
 * set it under.
 */
class ConfirmSheet : BaseBottomSheetDialog<BadgeBinding>(R.layout.idespe) {

    /** Run when the sheet closes. */
    @JvmField
    var callback: (() -> Any?)? = null

    /**
     * onConfirm and onRateClick both read and write callback, so setting either one replaces
     * whatever the other set.
     */
    var onConfirm: (() -> Any?)?
        get() = callback
        set(value) {
            callback = value
        }

    var onRateClick: (() -> Any?)?
        get() = callback
        set(value) {
            callback = value
        }

    override fun getBindingFactory() = ContentBinder

    override fun initViews() {
        // Back presses and taps outside do not close the sheet.
        isCancelable = false
        // lifecycleScope cancels AutoDismissTask if the fragment is destroyed first.
        CoroutineLauncher.launch(lifecycleScope, EmptyCoroutineContext, CoroutineStart.DEFAULT, AutoDismissTask(this, null))
    }

    override fun applyWindowLayout() {
        // The window is null before the dialog exists, and then nothing is resized.
        dialog?.window?.apply {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.CENTER)
        }
    }

    fun present(fm: FragmentManager) = showSafely(fm)
}
