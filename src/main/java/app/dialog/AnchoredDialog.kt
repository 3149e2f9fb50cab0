/*
 * A full-screen translucent dialog fragment drawn by RoundRectDrawable around a rectangle read
 * from its arguments. A tap goes to DebounceClickListener case 6. Its view is one plain View, held
 * through PopupBinding while the view exists.
 */
package app.dialog

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.clicks.DebounceClickListener
import app.di.EditorUtils
import databinding.PopupBinding
import StringDecoder.StringDecoder

/**
 * A one-time hint over the whole screen that leaves the rectangle from its arguments (the first list row)
 * uncovered (RoundRectDrawable); a tap anywhere closes it (DebounceClickListener case 6). Once the window insets are
 * known the rectangle is moved below the status bar (updateAnchor) and the container redrawn around it.
 */
class AnchoredDialog : DialogFragment() {
    private var binding: PopupBinding? = null

    /** The uncovered rectangle, in the dialog's coordinates. */
    var anchor = RectF()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs before the dialog is created, so the window covers the screen without a
        // title.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    fun show(manager: FragmentManager) {
        // isAdded stops a second add of the same fragment. A show after the state is saved throws,
        // which is caught and printed.
        runCatching { if (!isAdded) show(manager, toString()) }.onFailure(Throwable::printStackTrace)
    }

    /** The dialog's views, null before they are made. */
    fun getBinding(): PopupBinding? = binding

    /** Moves the uncovered rectangle to [rect]. */
    fun updateAnchor(rect: RectF) {
        // Copied, so later changes to the caller's rect do not move the anchor.
        anchor = RectF(rect)
        binding?.container?.invalidate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no arguments, or no rectangle under the key, the anchor is an empty RectF.
        anchor = arguments?.let { BundleCompat.getParcelable(it, StringDecoder.decode(byteArrayOf()), RectF::class.java) } ?: RectF()
        val view = View(inflater.context).apply {
            background = RoundRectDrawable(anchor, EditorUtils.dpToPx(8))
            setOnClickListener(DebounceClickListener(this@AnchoredDialog, 6))
        }
        binding = PopupBinding(view, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, so getBinding returns null until the next onCreateView.
        binding = null
    }
}
