/*
 * Holds a selected index for a ToolbarController and reacts when it changes: kind 0 tracks the
 * mode buttons in clickableViews, and any other kind tracks colorSwatches. On a change it clears
 * the old item's background and marks the new one. It then switches the reader into selection mode
 * or updates the ink color through inkController.
 */
package app.pdfview

import android.graphics.Color
import android.view.View
import app.events.EventLogger
import kotlin.properties.ObservableProperty
import StringDecoder.StringDecoder
import com.pdf.pro.MuPDFReaderView
import com.reader.reapdf.edi.R
import kotlin.reflect.KProperty
import app.di.EditorUtils

/**
 * Observable Properties
 */
class SelectionObserver(
    val owner: ToolbarController,
    val kind: Int,
) : ObservableProperty<Int>(when (kind) {
    /**
     * Kind 1 starts at 0, and every other kind starts at -1, which matches no item.
     */
    1 -> 0
    else -> -1
}) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        when (kind) {
            0 -> {
        val old = oldValue
        val new = newValue
        // Reassigning the same index does nothing. getOrNull skips -1 or any out-of-range index,
        // so a first change from -1 to 2 only marks button 2.
        if (old != new) {
            // Unhighlight old mode button
            owner.clickableViews.getOrNull(old)?.setBackgroundColor(Color.TRANSPARENT)
            // Highlight new mode button
            owner.clickableViews.getOrNull(new)?.setBackgroundResource(R.color.martag)
            val core = owner.inkController
            // With no inkController, only the buttons are recolored.
            if (core != null) {
                val act = core.activity
                // Modes 0 to 2 cancel any drawing and put the reader view in Selecting mode. Mode
                // 3 only applies the selected color, and other indexes do nothing more.
                when (new) {
                    0 -> {
                        core.deselectAndCancelDraw()
                        act.getReaderView()?.apply {
                            setMode(MuPDFReaderView.Mode.Selecting)
                            EditorUtils.showToastFromResource(R.string.capabglu, act)
                            act.showSearchMode()
                            EventLogger.logEvent(StringDecoder.decode(byteArrayOf()), *emptyArray<Pair<String, Any>>())
                        }
                    }
                    1 -> {
                        core.deselectAndCancelDraw()
                        act.getReaderView()?.apply {
                            setMode(MuPDFReaderView.Mode.Selecting)
                            EditorUtils.showToastFromResource(R.string.capabglu, act)
                            act.showSearchMode()
                            EventLogger.logEvent(StringDecoder.decode(byteArrayOf()), *emptyArray<Pair<String, Any>>())
                        }
                    }
                    2 -> {
                        core.deselectAndCancelDraw()
                        act.getReaderView()?.apply {
                            setMode(MuPDFReaderView.Mode.Selecting)
                            EditorUtils.showToastFromResource(R.string.capabglu, act)
                            act.showSearchMode()
                            EventLogger.logEvent(StringDecoder.decode(byteArrayOf()), *emptyArray<Pair<String, Any>>())
                        }
                    }
                    3 -> {
                        core.setInkColor(owner.getSelectedColor())
                    }
                }
            }
        }
    }
            else -> {
        val old = oldValue
        val new = newValue
        if (old != new) {
            (owner.colorSwatches.getOrNull(old)?.first as View?)?.setBackgroundColor(Color.TRANSPARENT)
            (owner.colorSwatches.getOrNull(new)?.first as View?)?.setBackgroundResource(R.color.martag)
            // Picking a swatch applies the owner's selected color to inkController, if one is
            // present.
            owner.inkController?.setInkColor(owner.getSelectedColor())
        }
    }
        }
    }

}
