/*
 * Stitches rendered PDF pages into one tall bitmap, drawing each page into a temporary bitmap and
 * copying it onto a shared canvas; also holds lazily created live data.
 */
package app.pdf.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import androidx.lifecycle.ViewModel
import com.pdf.pro.MuPDFCore
import java.util.ArrayList

class PageStripViewModel : ViewModel() {
    /**
     * Backed by case 0, so a new MutableLiveData is created on first access only.
     */
    val lazyValue = lazy(ConstantValueFactory(0))

    // The same state (ActionListener, file), as the page export (RenderPageToCache) posts to it
    @JvmField
    val shareResultSettings: lazy.LazyValue = result.LazyFactory.create { lazyValue.value }

    companion object {
        // Draws the given pages one below another into a single bitmap.
        @JvmStatic
        fun renderPages(
            viewModel: PageStripViewModel,
            core: MuPDFCore,
            list: ArrayList<*>,
            point: Point,
            cookie: MuPDFCore.Cookie,
        ): Bitmap {
            // Height is pages times page height; an empty list gives height zero, which
            // createBitmap rejects.
            val out = Bitmap.createBitmap(point.x, list.size * point.y, Bitmap.Config.RGB_565)
            val canvas = Canvas(out)
            val paint = Paint()

            list.forEachIndexed { index, element ->
                val pageIndex: Int = (element as Number).toInt()
                val t = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888)
                val hw = point.x
                val hh = point.y
                core.drawPage(t, pageIndex, hw, hh, 0, 0, hw, hh, cookie)
                // Entry index starts at y = index * point.y; with point.y 1000 the third entry
                // lands at 2000.
                canvas.drawBitmap(t, 0f, (index * point.y).toFloat(), paint)
                t.recycle()
            }

            return out
        }
    }
}
