/*
 * Wires a toolbar binding so that four action views and eight colour swatch views get throttled
 * click listeners. Each listener reports its view's index back to this controller, with swatches
 * marked 0 and actions marked 1. Selection state lives in two delegated properties, and the
 * selected colour string is looked up from the swatch list.
 */
package app.pdfview

import StringDecoder.StringDecoder
import android.view.View
import app.dialog.ValueSupplier
import app.ui.binding.ToolbarBinding
import result.LazyFactory

class ToolbarController(
    val binding: ToolbarBinding,
) {
    var inkController: InkModeController? = null

    val clickableViews: Array<View>

    /**
     * Three lazily created values, each forced once during init.
     */
    private val widthPref = LazyFactory.create(ValueSupplier(16))
    private val zoomPref = LazyFactory.create(ValueSupplier(17))
    private val modePref = LazyFactory.create(ValueSupplier(18))

    val colorSwatches = arrayOf(
        binding.cartButton to StringDecoder.decode(byteArrayOf()),
        binding.helpButton to StringDecoder.decode(byteArrayOf()),
        binding.rightIcon to StringDecoder.decode(byteArrayOf()),
        binding.notifyButton to StringDecoder.decode(byteArrayOf()),
        binding.profileButton to StringDecoder.decode(byteArrayOf()),
        binding.leftIcon to StringDecoder.decode(byteArrayOf()),
        binding.backButton to StringDecoder.decode(byteArrayOf()),
        binding.sortButton to StringDecoder.decode(byteArrayOf())
    )

    var selectedIndex by SelectionObserver(this, 0)
    var selectedColorValue by SelectionObserver(this, 1)

    init {
        clickableViews = arrayOf<View>(
            binding.filterButton,
            binding.logoImage,
            binding.searchButton,
            binding.menuButton
        )
        for (index in clickableViews.indices) {
            // The index lets the listener identify which view in this array was clicked.
            clickableViews[index].setOnClickListener(ThrottledClickListener(this, index, 1))
        }
        for (index in colorSwatches.indices) {
            val (view, _) = colorSwatches[index]
            view.setOnClickListener(ThrottledClickListener(this, index, 0))
        }
        (widthPref.value as Number).toInt()
        (zoomPref.value as Number).toInt()
        (modePref.value as Number).toInt().takeIf { it > 0 }?.let { colorSwatches.size }
    }

    fun clearSelection() {
        // -1 marks no selection and also hides the tag scroll.
        selectedIndex = -1
        binding.tagScroll.visibility = View.GONE
    }

    fun getSelectedColor(): String {
        // An index outside the swatch list, such as -1, falls back to a decoded default string
        // instead of throwing.
        return colorSwatches.getOrNull(selectedColorValue)?.second ?: StringDecoder.decode(byteArrayOf())
    }
}
