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
import StringDecoder.StringDecoder

/**
 * A one-time hint over the whole screen that leaves the rectangle from its arguments (the first list row)
 * uncovered (RoundRectDrawable); a tap anywhere closes it (DebounceClickListener case 6).
 */
class AnchoredDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    fun show(manager: FragmentManager) {
        runCatching { if (!isAdded) show(manager, toString()) }.onFailure(Throwable::printStackTrace)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rect = arguments?.let { BundleCompat.getParcelable(it, StringDecoder.decode(byteArrayOf()), RectF::class.java) } ?: RectF()
        return View(inflater.context).apply {
            background = RoundRectDrawable(rect, EditorUtils.dpToPx(8))
            setOnClickListener(DebounceClickListener(this@AnchoredDialog, 6))
        }
    }
}
