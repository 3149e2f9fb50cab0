/*
 * Bottom sheet dialog that cannot be cancelled and lists every ChoiceType in a RecyclerView,
 * starting from the one named in the arguments. Both buttons use DebouncedClickListener4: moreText
 * just dismisses, while titleText reports adapter.selected through onSelected and then dismisses.
 */
package app.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.fragments.BaseBottomSheetDialog
import app.files.ChoiceType
import StringDecoder.StringDecoder
import app.ui.binding.SectionBinding
import app.ui3.ActivityCallback
import com.reader.reapdf.edi.R

class OptionsDialogFragment : BaseBottomSheetDialog<SectionBinding>(R.layout.decesso) {

    /**
     * Set in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: ChoiceAdapter
    var onSelected: ActivityCallback? = null

    override fun getBindingFactory(): (View) -> SectionBinding = DialogBindingFactory

    override fun initViews() {
        isCancelable = false

        // Parse argument once
        val initial: ChoiceType = arguments
            ?.getString(StringDecoder.decode(byteArrayOf()))
            ?.let { runCatching { ChoiceType.valueOf(it) }.getOrDefault(ChoiceType.DEFAULT) }
            ?: ChoiceType.DEFAULT

        // initial is DEFAULT when the arguments, the key or a matching constant is absent, since
        // valueOf throws for an unknown name and runCatching turns that into DEFAULT.
        adapter = ChoiceAdapter(initial)

        // Inside this block a bare adapter would mean RecyclerView.adapter, so the fragment's
        // field is qualified with this@OptionsDialogFragment; change animations are turned off so
        // a rebound item does not crossfade.
        with(binding.itemList) {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = this@OptionsDialogFragment.adapter
        }

        // Fills the list with ChoiceType.entries in declaration order.
        adapter.setItems(ChoiceType.entries)

        binding.moreText.setOnClickListener(DebouncedClickListener4(this, 0))
        binding.titleText.setOnClickListener(DebouncedClickListener4(this, 1))
    }


}
