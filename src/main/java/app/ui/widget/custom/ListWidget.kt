package app.ui.widget.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import StringDecoder.StyleableAttrs
import com.reader.reapdf.edi.R

/**
 * A screen's title bar: a space the height of the status bar, then a back button, the title and
 * an action button (shown once an action is set). The title can come from the layout (title).
 */
class ListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val statusBarSpace = View(context)
    private val backButton = ImageView(context)
    private val titleView = TextView(context)
    private val actionButton = ImageView(context)

    init {
        orientation = VERTICAL
        addView(statusBarSpace, LayoutParams(LayoutParams.MATCH_PARENT, 0))
        val bar = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val size = dp(48)
        backButton.setImageResource(R.drawable.abc_ic_ab_back_material)
        backButton.scaleType = ImageView.ScaleType.CENTER
        backButton.setOnClickListener { (context as? Activity)?.onBackPressed() }
        bar.addView(backButton, LayoutParams(size, size))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        titleView.maxLines = 1
        bar.addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        actionButton.setImageResource(R.drawable.abc_ic_menu_overflow_material)
        actionButton.scaleType = ImageView.ScaleType.CENTER
        actionButton.visibility = View.GONE
        bar.addView(actionButton, LayoutParams(size, size))
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, StyleableAttrs.header, 0, 0)
            titleView.text = array.getText(0)
            array.recycle()
        }
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            statusBarSpace.layoutParams = statusBarSpace.layoutParams.apply { height = top }
            insets
        }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /** The height of the space kept for the status bar. */
    fun getStatusBarSpaceHeight(): Int = statusBarSpace.layoutParams.height

    /** Runs [onBack] instead of going back when the back button is tapped. */
    fun setOnBackClick(onBack: () -> Unit) {
        backButton.setOnClickListener { onBack() }
    }

    /** Shows the action button; a tap hands the button to [callback]. */
    fun setCallback(callback: (Any?) -> Unit) {
        actionButton.visibility = View.VISIBLE
        actionButton.setOnClickListener { callback(it) }
    }
}
