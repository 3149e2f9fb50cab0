/*
 * Feeds a ViewPager2 with five ReaderFragment pages, one per entry of tabTypes, each given its
 * format by name through its arguments.
 */
package app.dispatch

import StringDecoder.StringDecoder
import androidx.fragment.app.Fragment
import bundles.BundleBuilder
import app.files.AdFormat
import androidx.viewpager2.adapter.FragmentStateAdapter as BasePagerAdapter
import app.reader.view.ReaderFragment

class TabPagerAdapter(
    fragmentActivity: Fragment
) : BasePagerAdapter(fragmentActivity) {

    // Define the types of content to display in each tab
    val tabTypes = listOf<AdFormat?>(
        null,
        AdFormat.PDF,
        AdFormat.WORD,
        AdFormat.EXCEL,
        AdFormat.PPT
    )

    override fun getItemCount(): Int = tabTypes.size

    override fun createFragment(position: Int): Fragment {
        // Position 0 holds a null format, and getOrNull also returns null for any out-of-range
        // position; both become an empty string below.
        val formatType = tabTypes.getOrNull(position)

        val formatTypeString = formatType?.name ?: ""

        return ReaderFragment().apply {
            arguments = BundleBuilder.build(StringDecoder.decode(byteArrayOf()) to formatTypeString)
        }
    }
}
