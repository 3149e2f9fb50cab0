/*
 * Defines a generic base for dialogs that sit at the bottom of the screen, full width, on a
 * transparent window background. Subclasses supply a factory that wraps the inflated view into a
 * binding; onViewCreated stores that binding and then calls initViews followed by onViewReady, so
 * the binding is ready when those hooks run. The window layout is applied in onStart, once the
 * dialog window exists. The show helpers all route through one guarded call that skips a dialog
 * that is already added and swallows exceptions.
 */
package app.base.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import binding.BoundView
import com.reader.reapdf.edi.R

/**
 * The layout id goes to DialogFragment, which inflates it, so subclasses do not override
 * onCreateView.
 */
abstract class BaseBottomSheetDialog<VB : BoundView>(layout: Int) : DialogFragment(layout) {
    /**
     * Set only in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: VB

    abstract fun getBindingFactory(): (View) -> VB
    abstract fun initViews()
    open fun onViewReady() {}

    override fun getTheme(): Int {
        return R.style.thrtabl
    }

    final override fun onStart() {
        super.onStart()
        applyWindowLayout()
    }

    final override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding = getBindingFactory()(view)
        initViews()
        onViewReady()
    }

    /**
     * Shows only when the fragment is neither added nor visible, so repeated calls while it is
     * open are ignored; any exception from show is printed instead of being thrown to the caller.
     */
    fun showSafely(fm: FragmentManager) {
        runCatching {
            if (!isAdded && !isVisible) show(fm, this@BaseBottomSheetDialog.toString())
        }.onFailure(Throwable::printStackTrace)
    }

    fun attach(fm: FragmentManager) = showSafely(fm)

    fun showDialog(fm: FragmentManager) = showSafely(fm)

    fun show(fm: FragmentManager) = showSafely(fm)

    /**
     * Open so that subclasses can change sizing; onStart is final, so this is the place to do it.
     */
    open fun applyWindowLayout() {
        dialog?.window?.apply {
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // The attributes copy is assigned back so that the window picks up the new width and
            // height.
            attributes = params
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
