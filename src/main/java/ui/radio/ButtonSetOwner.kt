/*
 * Binds the tab pager layout by hand and links its radio tab group with its pager. bind finds
 * seven views by id and fails at once when one is missing. setupWindow installs the pager adapter,
 * a checked-change listener on the tab group and a page-change callback on the pager. The two
 * lazies are built on their first read and kept after that.
 */
package ui.radio

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import app.base.fragments.BaseFragment
import app.dispatch.CheckedChangeListener
import app.dispatch.PageChangeDispatcher
import app.ui.binding.TabPagerBinding
import app.ui.pager.PagerAdapter
import com.reader.reapdf.edi.R

/**
 * A tab of the main screen: five tab buttons (all files, PDF, Word, Excel, PowerPoint) over a
 * pager with one list per file type. It shares its layout with the other tab pager, PagerFragment.
 */
class ButtonSetOwner : BaseFragment<TabPagerBinding>(R.layout.genferen) {

    /** The tab buttons, in the order of the pager's pages. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val buttons: Lazy<List<RadioButton>> = lazy { RadioButtonsSupplier(this, 0).invoke() as List<RadioButton> }

    /** The page position of each tab button, by the button's id. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val positionsById: Lazy<Map<Int, Int>> = lazy { RadioButtonsSupplier(this, 1).invoke() as Map<Int, Int> }

    override fun getBindingFactory(): (View) -> TabPagerBinding = { view -> bind(view) }

    override fun setupWindow() {
        binding.pager.adapter = PagerAdapter(this, 1)
        binding.tabGroup.setOnCheckedChangeListener(CheckedChangeListener(this, 4))
        binding.pager.registerOnPageChangeCallback(PageChangeDispatcher(this, 2))
    }

    /**
     * The root must be a LinearLayout or the cast throws; the ids are passed in the order of
     * TabPagerBinding's constructor parameters.
     */
    private fun bind(view: View): TabPagerBinding = TabPagerBinding(
        view as LinearLayout,
        view.requireView(R.id.accessitat),
        view.requireView(R.id.disadoffse),
        view.requireView(R.id.dislenis),
        view.requireView(R.id.earbow),
        view.requireView(R.id.isoatio),
        view.requireView(R.id.thrilas),
        view.requireView(R.id.urbanmpe),
    )

    /**
     * Throws a NullPointerException that carries the missing view's resource name, rather than
     * returning null.
     */
    private fun <T : View> View.requireView(id: Int): T =
        findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
