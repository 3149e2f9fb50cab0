/*
 * Copies a font resource into a new file in the cache directory. getTempFile reserves a unique
 * empty file, and then copyResourceToFile (or copyStreamToFile directly) fills it.
 */
package app.fontutil

import android.content.Context
import android.content.res.Resources
import android.os.Process
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

// Temporary font files: a font is copied to the cache directory so that Typeface can read it.
object FontFileUtils {
    private const val CACHE_FILE_PREFIX = ".font"

    @JvmStatic
    fun getTempFile(context: Context): File? {
        val cacheDir = context.cacheDir ?: return null
        // Names look like ".font1234-1240-0" for pid 1234 and thread 1240; createNewFile returns
        // false for a taken name, so up to 100 suffixes are tried before null.
        val prefix = CACHE_FILE_PREFIX + Process.myPid() + "-" + Process.myTid() + "-"
        for (i in 0 until 100) {
            val file = File(cacheDir, prefix + i)
            try {
                if (file.createNewFile()) return file
            } catch (e: IOException) {
                // try the next name
            }
        }
        return null
    }

    @JvmStatic
    fun copyStreamToFile(stream: InputStream, file: File): Boolean {
        return try {
            // Append is false, so an existing file is truncated. Only the output is closed here
            // and the caller still owns stream; an IOException midway can leave a partial copy.
            FileOutputStream(file, false).use { out ->
                val buffer = ByteArray(1024)
                while (true) {
                    val n = stream.read(buffer)
                    if (n == -1) break
                    out.write(buffer, 0, n)
                }
            }
            true
        } catch (e: IOException) {
            false
        }
    }

    @JvmStatic
    fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
        return try {
            resources.openRawResource(id).use { copyStreamToFile(it, file) }
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
