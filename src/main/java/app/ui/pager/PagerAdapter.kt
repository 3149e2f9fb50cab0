package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.reader.view.ReaderFragment
import app.viewmodel.ViewModelHolder
import app.viewmodel2.ViewModelOwner

/**
 * The pages of a pager's tabs; [kind] 0 is PagerFragment's three lists, each page the list
 * fragment whose options menu id is its position.
 */
class PagerAdapter(fragment: Fragment, private val kind: Int) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ReaderFragment()
        1 -> ViewModelHolder()
        else -> ViewModelOwner()
    }
}
