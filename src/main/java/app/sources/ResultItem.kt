/*
 * A Coil fetcher that draws a page straight into a new bitmap instead of reading any data, then
 * hands it back as an in-memory drawable.
 */
package app.sources

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.request.Options

/** Renders [source]'s page at its size into a bitmap, for the image loader. */
class ResultItem(val source: Source, val options: Options) : Fetcher {
    override suspend fun fetch(): FetchResult {
        // ARGB_8888 takes four bytes a pixel, so a 600 x 800 page needs 1,920,000 bytes.
        val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        source.core.drawPage(bitmap, source.page, source.width, source.height, 0, 0, source.width, source.height, source.cookie)
        return DrawableResult(
            drawable = BitmapDrawable(options.context.resources, bitmap),
            isSampled = false,
            dataSource = DataSource.MEMORY
        )
    }
}
