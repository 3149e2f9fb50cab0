package app.document

import android.graphics.Point
import com.pdf.pro.MuPDFCore
import java.io.File

data class ExportConfig(
    val targetPageSize: Point,
    val cookie: MuPDFCore.Cookie,
    val outputDir: File,
    val namePrefix: String,
) {
    override fun toString(): String =
        "Expmun(targetPageSize=$targetPageSize, cookie=$cookie, outputDir=$outputDir, namePrefix=$namePrefix)"
}
