/*
 * Handles radio selections for six different screens, picked by an integer kind, and each screen
 * reads its radio buttons from the target's binding. Kinds 1, 3 and 4 turn the checked button into
 * a pager page. Kind 0 sets a file-format filter, and kind 2 logs an event, swaps fragments and
 * reloads a banner. Any other kind sets a dialog's file category. A checked id that matches no
 * known button leaves every screen as it was.
 */
package app.dispatch

import android.graphics.Typeface
import android.widget.RadioButton
import android.widget.RadioGroup
import app.dialog.ChoiceDialog
import app.events.EventLogger
import app.files.AdFormat
import app.files.FileCategory
import app.ui.binding.FilterBarBinding
import app.ui.binding.PagerTabsBinding
import app.ui.binding.RadioFormBinding
import app.ui.binding.RadioPanelBinding
import app.ui.binding.SecondaryTabPagerBinding
import app.ui.binding.TabPagerBinding
import app.ui.pager.PagerFragment
import StringDecoder.StringDecoder
import app.adapter.BindingFunction
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import ui.radio.ButtonSetOwner

/** Reacts to radio selections on several screens; [kind] picks which screen [target] is. */
class CheckedChangeListener(val target: Any, val kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> {
                val fragment = target as FileBrowserFragment
                val binding = fragment.binding as FilterBarBinding
                when (checkedId) {
                    // The fourth option clears the format by passing null and 0L; the other
                    // options pass a format with a negative id from -4 to -1.
                    binding.fourthOption.id -> fragment.selectCategory(null, 0L)
                    binding.secondOption.id -> fragment.selectCategory(AdFormat.PDF, -4L)
                    binding.fifthOption.id -> fragment.selectCategory(AdFormat.WORD, -3L)
                    binding.firstOption.id -> fragment.selectCategory(AdFormat.EXCEL, -2L)
                    binding.thirdOption.id -> fragment.selectCategory(AdFormat.PPT, -1L)
                }
            }
            1 -> {
                val fragment = target as MainReaderFragment
                // The button's position in the page list is used as the pager index; indexOfFirst
                // gives -1 when no button has the checked id.
                val index = (fragment.pageLazy.value as List<RadioButton>).indexOfFirst { it.id == checkedId }
                // The pager is moved only when the page differs, so re-selecting the current tab
                // does not set currentItem again.
                if (index != -1 && (fragment.binding as PagerTabsBinding).pager.currentItem != index) {
                    (fragment.binding as PagerTabsBinding).pager.currentItem = index
                }
            }
            2 -> {
                val activity = target as SeninlesActivity
                val binding = activity.binding as RadioPanelBinding
                when (checkedId) {
                    binding.secondOption.id -> {
                        // Every option runs the same three steps in order: log an event, replace
                        // the fragments matching that option's BindingFunction predicate (codes 7
                        // to 10), then load a banner.
                        EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
                        activity.replaceFragmentsWhere { BindingFunction(7)(it) as Boolean }
                        activity.loadBanner()
                    }
                    binding.firstOption.id -> {
                        EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
                        activity.replaceFragmentsWhere { BindingFunction(8)(it) as Boolean }
                        activity.loadBanner()
                    }
                    binding.thirdOption.id -> {
                        EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
                        activity.replaceFragmentsWhere { BindingFunction(9)(it) as Boolean }
                        activity.loadBanner()
                    }
                    binding.fourthOption.id -> {
                        EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
                        activity.replaceFragmentsWhere { BindingFunction(10)(it) as Boolean }
                        activity.loadBanner()
                    }
                }
            }
            3 -> {
                val fragment = target as PagerFragment
                val index = fragment.tabButtons.value.indexOfFirst { it.id == checkedId }
                // Unlike kind 1, this sets the pager index even when it already equals the current
                // page.
                if (index != -1) {
                    // Only the selected tab is drawn in bold.
                    fragment.tabButtons.value.forEachIndexed { i, button ->
                        button.setTypeface(null, if (i == index) Typeface.BOLD else Typeface.NORMAL)
                    }
                    (fragment.binding as SecondaryTabPagerBinding).pager.currentItem = index
                }
            }
            4 -> {
                val holder = target as ButtonSetOwner
                // positionsById maps a button id to its page; a missing id gives null, and the
                // pager is left alone.
                val position = holder.positionsById.value[checkedId]
                if (position != null) {
                    val pager = holder.binding.pager
                    if (pager.currentItem != position) {
                        pager.currentItem = position
                    }
                }
            }
            else -> {
                val dialog = target as ChoiceDialog
                val binding = dialog.binding as RadioFormBinding
                // An id outside the four options keeps the previous choice: checking the third
                // option sets DOCUMENTS, while an unknown id leaves the choice unchanged.
                dialog.choice = when (checkedId) {
                    binding.thirdOption.id -> FileCategory.DOCUMENTS
                    binding.secondOption.id -> FileCategory.IMAGES
                    binding.fourthOption.id -> FileCategory.VIDEOS
                    binding.firstOption.id -> FileCategory.AUDIO
                    else -> dialog.choice
                }
            }
        }
    }
}
