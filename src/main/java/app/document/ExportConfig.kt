package app.document

import android.graphics.Point
import com.pdf.pro.MuPDFCore
import java.io.File

data class ExportConfig(
    val targetPageSize: Point,
    @JvmField
    val cookie: MuPDFCore.Cookie,
    val outputDir: File,
    val namePrefix: String,
) {
    /** The draw cookie, as the page writer (PdfRenderer) reads it. */
    fun getCookie(): MuPDFCore.Cookie = cookie

    override fun toString(): String =
        "Expmun(targetPageSize=$targetPageSize, cookie=$cookie, outputDir=$outputDir, namePrefix=$namePrefix)"
}
