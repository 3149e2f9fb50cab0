/*
 * A white, centered 13sp label with 9dp by 3dp padding sits on a rounded 10dp background tinted
 * from ThemeResources. Each time its window becomes visible, it disposes whatever action was
 * assigned to viewVisibilityListener.
 */
package dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir

import StringDecoder.StringDecoder
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import app.lifecycle.coroutines.DisposableAction
import app.lifecycle.coroutines.ViewUtils
import com.reader.reapdf.edi.R
import app.resources.ThemeResources
import androidx.appcompat.widget.AppCompatTextView as BaseTextView

class Appeatur @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseTextView(context, attrs, 0) {

    /**
     * The listener is not cleared after dispose, so a later visible transition calls dispose on
     * the same action again.
     */
    var viewVisibilityListener: DisposableAction? = null

    init {
        text = StringDecoder.decode(byteArrayOf())
        textSize = 13f
        // 0xFFFFFFFF is a Long literal, so toInt gives opaque white as an ARGB Int.
        setTextColor(0xFFFFFFFF.toInt())
        gravity = Gravity.CENTER

        val bg = GradientDrawable()
        bg.cornerRadius = with(ViewUtils) { 10f.dpToPx() }.toFloat()
        // The color resource is resolved through ThemeResources with this view's context.
        bg.setColor(ThemeResources.getColor(context, R.color.inclslum))
        background = bg

        val px = with(ViewUtils) { 9f.dpToPx() }
        val py = with(ViewUtils) { 3f.dpToPx() }
        setPadding(px, py, px, py)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            viewVisibilityListener?.dispose()
        }
    }
}
