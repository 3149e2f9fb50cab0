/*
 * Provides a base fragment that builds its binding from the inflated view and runs visibility
 * hooks. Both onResume and onHiddenChanged call the same sequence when the fragment becomes
 * visible: setupWindow and onFirstShow on the first showing only, then onShown on every showing.
 */
package app.base.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import binding.BoundView
import app.ui4.DispatchAdapter
import androidx.core.view.ViewCompat

abstract class BaseFragment<VB : BoundView>(layout: Int) : Fragment(layout) {

    lateinit var binding: VB
    open fun onFirstShow() {}
    open fun onShown() {}
    abstract fun getBindingFactory(): (View) -> VB
    /**
     * Cleared after the first visible moment so that setupWindow and onFirstShow run once per
     * instance.
     */
    var firstShow: Boolean = true
    abstract fun setupWindow()
    /**
     * Covers fragments toggled with hide and show, where onResume does not fire again.
     */
    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (firstShow) {
                setupWindow()
                onFirstShow()
                firstShow = false
                onShown()
            } else onShown()
        }
    }

    /**
     * Skipped while hidden, so a hidden fragment that resumes does not count as shown.
     */
    final override fun onResume() {
        super.onResume()
        if (!isHidden) {
            if (firstShow) {
                setupWindow()
                onFirstShow()
                firstShow = false
                onShown()
            } else onShown()
        }
    }

    /**
     * The insets listener is attached to the binding root right after the binding is built.
     */
    final override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding = getBindingFactory()(view)
        // Handle window insets on the root view
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, DispatchAdapter(4))
    }
}
