package app.bridge

import androidx.viewpager2.widget.ViewPager2

// ViewPager2 members under the names the pager's accessibility command uses.

/** Whether the user may move the pager. */
internal val ViewPager2.wWUv3: Boolean get() = isUserInputEnabled

/** Moves to page [item], smoothly (as an accessibility page command does). */
internal fun ViewPager2.vvwvv(item: Int) = setCurrentItem(item, true)
