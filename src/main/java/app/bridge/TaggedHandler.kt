/*
 * Callers must use only the methods that belong to their kind, because each one casts target.
 * cacheDir throws IllegalStateException unless target is a File or a Context, and onFailure throws
 * ClassCastException unless it is an Activity.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnFailureListener
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * [kind] 0: the cache of downloaded animations, in [target]'s folder (a File, or a Context's cache folder);
 * kind 1: ends the document scanner's activity [target] when the scan result cannot be read.
 */
class TaggedHandler(@JvmField val target: Any?, @JvmField val kind: Int) : OnFailureListener {

    /** The folder the animations are cached in. */
    fun cacheDir(): File {
        val dir = when (target) {
            is File -> target
            is Context -> File(target.cacheDir, "lottie_network_cache")
            else -> throw IllegalStateException("No cache folder")
        }
        // mkdirs also creates any missing parent folders.
        if (!dir.isDirectory) dir.mkdirs()
        return dir
    }

    /** Writes [stream] to the temporary cache file of [url]. */
    fun writeTempFile(url: String, stream: InputStream?, format: ContentFormat): File {
        val file = File(cacheDir(), cacheFileName(url, format, true))
        // use closes the output even if copying throws; a null stream leaves an empty file.
        FileOutputStream(file).use { out -> stream?.copyTo(out) }
        return file
    }

    override fun onFailure(e: Exception) {
        val activity = target as Activity
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    companion object {
        /** The name of [url]'s cache file in [format], temporary or final. */
        @JvmStatic
        fun cacheFileName(url: String, format: ContentFormat, temporary: Boolean): String =
            "lottie_cache_" + url.replace("\\W+".toRegex(), "") +
                if (temporary) format.tempExtension() else format.extension
    }
}
