/*
 * Holds export state and does the rendering and saving that PdfExportJob drives. renderPages draws
 * each image as a centred page that keeps its aspect ratio, then saveDocument writes, closes and
 * media-scans the file. Progress is a percentage over pages.size + 2 steps.
 */
package app.ui3

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.files.ChoiceType
import app.media.ScanCompletedListener
import storage.PathRegistry
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

class PdfExportViewModel(application: Application) : AndroidViewModel(application) {

    val statusLiveData by lazy { MutableLiveData<Int>() }
    val messageLiveData by lazy { MutableLiveData<String>() }
    val resultLiveData by lazy { MutableLiveData<Long>() }
    /**
     * Written by the rendering thread and read by the polling coroutine, hence atomic.
     */
    @JvmField
    val progress = AtomicInteger()

    fun saveDocument(
        context: Context,
        pdf: PdfDocument,
        path: String,
        numPages: Int,
        totalPages: Int,
    ) {
        // The path is registered before writing, so it stays registered even if writing fails.
        PathRegistry.add(path)

        val file = File(path)

        // Write errors are printed and rethrown, and the document is closed in every case, so it
        // cannot be reused.
        try {
            if (!file.exists()) {
                val parent = file.parentFile
                parent?.mkdirs()
                file.createNewFile()
            }

            file.outputStream().use { pdf.writeTo(it) }

        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            pdf.close()
        }

        // Marks the save step: for 3 images and 5 steps this sets 100 * 4 / 5 = 80.
        progress.set(100 * (numPages + 1) / totalPages)

        MediaScannerConnection.scanFile(context,
            arrayOf(path),
            null,
            ScanCompletedListener(this, context))

    }

    fun renderPages(
        resolver: ContentResolver,
        pages: List<Uri>,
        pdf: android.graphics.pdf.PdfDocument,
        pageSize: ChoiceType,
        totalPages: Int,
    ): Int {
        var numPages = 0

        // Progress is set before each image, giving 0, 20, 40 for 3 images over 5 steps.
        pages.forEachIndexed { index, s ->
            progress.set(100 * index / totalPages)
            val canvasWidth = pageSize.width
            val canvasHeight = pageSize.height
            var bitmap: Bitmap? = null
            try {
                // First pass reads only the image bounds
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                resolver.openInputStream(s)?.use {
                    BitmapFactory.decodeStream(it, null, options)
                }

                val imageWidth = options.outWidth
                val imageHeight = options.outHeight

                // Non-positive bounds, as when the stream could not be opened or decoded, leave
                // bitmap null and skip the page.
                if (imageWidth > 0 && imageHeight > 0) {
                    val widthScale = canvasWidth.toFloat() / imageWidth
                    val heightScale = canvasHeight.toFloat() / imageHeight
                    // The smaller ratio fits the whole image: a 1190 x 1000 image on a 595 x 842
                    // canvas gives 0.5 and becomes 595 x 500.
                    val scale = minOf(widthScale, heightScale)

                    options.inJustDecodeBounds = false
                    resolver.openInputStream(s)?.use {
                        val originalBitmap = BitmapFactory.decodeStream(it, null, options)

                        originalBitmap?.let {
                            bitmap = Bitmap.createScaledBitmap(
                                it,
                                (options.outWidth * scale).toInt(),
                                (options.outHeight * scale).toInt(),
                                true
                            )

                            // createScaledBitmap can return its input when the size is unchanged,
                            // so the original is recycled only if a new bitmap was made.
                            if (bitmap != originalBitmap) {
                                originalBitmap.recycle()
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                // An IOException skips only this page; other exceptions propagate to the caller.
                e.printStackTrace()
                bitmap = null
            }

            bitmap?.let {
                // Page numbers advance only for drawn pages, so skipped images leave no gaps.
                val pageInfo =
                    PdfDocument.PageInfo
                        .Builder(canvasWidth, canvasHeight, ++numPages)
                        .create()

                val page = pdf.startPage(pageInfo)
                // In the example above, top is (842 - 500) / 2 = 171.
                val left: Float = (pageSize.width - it.width) / 2f
                val top: Float = (pageSize.height - it.height) / 2f

                page.canvas.drawBitmap(it, left, top, null)
                pdf.finishPage(page)

                it.recycle()
            }
        }

        progress.set(100 * pages.size / totalPages)

        return numPages
    }

}
