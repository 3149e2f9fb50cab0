package W33v

import org.apache.pdfbox.io.MemoryUsageSetting
import org.apache.pdfbox.io.RandomAccessStreamCache

// PDFBox's memory setting under its renamed name: a document is held in main memory only.
object wWwvv_2 {
    @JvmStatic
    fun wWwvv(): RandomAccessStreamCache.StreamCacheCreateFunction = MemoryUsageSetting.setupMainMemoryOnly().streamCache
}
