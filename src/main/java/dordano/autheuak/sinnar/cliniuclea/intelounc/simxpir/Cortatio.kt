/*
 * Inflates its layout directly into itself and hands out the FrameLayout held under a fixed id for
 * callers to fill.
 */
package dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.reader.reapdf.edi.R

class Cortatio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.abilientar, this, true)
    }

    /**
     * Searches this view's inflated children, so the layout must contain that id as a FrameLayout,
     * or the call throws.
     */
    fun getAdContainer(): FrameLayout {
        return findViewById(R.id.hurlmoul)
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
