package app.pdfview

import StringDecoder.StringDecoder
import android.view.View
import app.dialog.ValueSupplier
import app.ui.binding.ToolbarBinding
import result.LazyFactory

class ToolbarController(
    private val binding: ToolbarBinding,
) {
    var inkController: InkModeController? = null

    private val widthPref = LazyFactory.create(ValueSupplier(16))
    private val zoomPref = LazyFactory.create(ValueSupplier(17))
    private val modePref = LazyFactory.create(ValueSupplier(18))

    private val colorSwatches = arrayOf(
        binding.cartButton to StringDecoder.decode(byteArrayOf()),
        binding.helpButton to StringDecoder.decode(byteArrayOf()),
        binding.rightIcon to StringDecoder.decode(byteArrayOf()),
        binding.notifyButton to StringDecoder.decode(byteArrayOf()),
        binding.profileButton to StringDecoder.decode(byteArrayOf()),
        binding.leftIcon to StringDecoder.decode(byteArrayOf()),
        binding.backButton to StringDecoder.decode(byteArrayOf()),
        binding.sortButton to StringDecoder.decode(byteArrayOf())
    )

    private var selectedIndex by ShareRequest(this, 0)
    private var selectedColorValue by ShareRequest(this, 1)

    init {
        val clickableViews = arrayOf<View>(
            binding.filterButton,
            binding.logoImage,
            binding.searchButton,
            binding.menuButton
        )
        for (index in clickableViews.indices) {
            clickableViews[index].setOnClickListener(ThrottledClickListener(this, index, 1))
        }
        for (index in colorSwatches.indices) {
            val (view, _) = colorSwatches[index]
            view.setOnClickListener(ThrottledClickListener(this, index, 0))
        }
        widthPref.value.toInt()
        zoomPref.value.toInt()
        modePref.value.toInt().takeIf { it > 0 }?.let { colorSwatches.size }
    }

    fun clearSelection() {
        selectedIndex = -1
        binding.tagScroll.visibility = View.GONE
    }

    fun getSelectedColor(): String {
        return colorSwatches.getOrNull(selectedColorValue)?.second ?: StringDecoder.decode(byteArrayOf())
    }
}
