/*
 * Supplies a tab pager with five pages, one per entry of types, and creates a new fragment for a
 * position whenever the pager asks.
 */
package app.ui.pager

import StringDecoder.StringDecoder
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.files.AdFormat
import app.viewmodel.ViewModelHolder
import app.viewmodel2.ViewModelOwner

/**
 * The pages of a tab pager: one list per file type (all, PDF, Word, Excel, PowerPoint), in the
 * order of the tab buttons. [kind] picks the list: 0 ViewModelOwner's (PagerFragment),
 * 1 ViewModelHolder's (ButtonSetOwner). Each page gets its type's name ("" for all) as its
 * argument, as TabPagerAdapter gives ReaderFragment.
 */
class PagerAdapter(fragment: Fragment, private val kind: Int) : FragmentStateAdapter(fragment) {
    /**
     * Position order matters: position 0 is null (all files), then PDF, WORD, EXCEL and PPT, so
     * getItemCount is 5.
     */
    private val types = listOf<AdFormat?>(null, AdFormat.PDF, AdFormat.WORD, AdFormat.EXCEL, AdFormat.PPT)

    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment {
        // Any kind other than 0 yields a ViewModelHolder.
        val page: Fragment = if (kind == 0) ViewModelOwner() else ViewModelHolder()
        // The value is the type's enum name, so position 2 gives "WORD" and position 0 gives an
        // empty string, stored under the key StringDecoder returns.
        page.arguments = bundleOf(StringDecoder.decode(byteArrayOf()) to (types[position]?.name ?: ""))
        return page
    }
}
