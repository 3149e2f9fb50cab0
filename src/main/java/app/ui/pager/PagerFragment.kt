/*
 * Shows a pager under a group of tab buttons; setupWindow gives the pager its adapter and
 * registers one listener for tab checks and one for page changes.
 */
package app.ui.pager

import android.view.View
import android.widget.RadioButton
import androidx.viewpager2.widget.ViewPager2
import app.adapter.BindingFunction
import app.adapter.ViewBindingFactory
import app.base.fragments.BaseFragment
import app.ui.binding.SecondaryTabPagerBinding
import com.reader.reapdf.edi.R

class PagerFragment : BaseFragment<SecondaryTabPagerBinding>(R.layout.genferen) {

    // The tab buttons, in the order that the pager's pages follow
    @JvmField
    val pagerAdapter: Lazy<Any?> = lazy(ViewBindingFactory(this, 2))

    /**
     * Reads the same lazy value as pagerAdapter through an unchecked cast, so whatever that value
     * builds must be a list of RadioButton.
     */
    @Suppress("UNCHECKED_CAST")
    val tabButtons: Lazy<List<RadioButton>>
        get() = pagerAdapter as Lazy<List<RadioButton>>

    @Suppress("UNCHECKED_CAST")
    override fun getBindingFactory(): (View) -> SecondaryTabPagerBinding =
        BindingFunction(11) as (View) -> SecondaryTabPagerBinding

    override fun setupWindow() {
        binding.pager.adapter = PagerAdapter(this, 0)
        binding.tabGroup.setOnCheckedChangeListener(app.dispatch.CheckedChangeListener(this, 3))
        binding.pager.registerOnPageChangeCallback(app.dispatch.PageChangeDispatcher(this, 1))
    }

    /**
     * Nothing happens on first show; all setup is in setupWindow.
     */
    override fun onFirstShow() { }

}
