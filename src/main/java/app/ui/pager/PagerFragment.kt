package app.ui.pager

import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import app.base.fragments.BaseFragment
import app.ui.binding.SecondaryTabPagerBinding
import com.reader.reapdf.edi.R

class PagerFragment : BaseFragment(R.layout.genferen) {

    val pagerAdapter by lazy { PagerAdapter(this, 0) }

    override val bindingFactory: (LayoutInflater) -> SecondaryTabPagerBinding
        get() = SecondaryTabPagerBinding::inflate

    override fun setupWindow() {
        (binding as SecondaryTabPagerBinding).pager.adapter = PagerAdapter(this, 0)
        (binding as SecondaryTabPagerBinding).tabGroup.setOnCheckedChangeListener { _, checkedId ->
            (binding as SecondaryTabPagerBinding).pager.currentItem = when (checkedId) {
                R.id.tabReaders -> 1
                R.id.tabPromos -> 2
                else -> 0
            }
        }
        (binding as SecondaryTabPagerBinding).pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    override fun onFirstShow() { }

}
