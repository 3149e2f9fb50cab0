package vWU33

import android.net.Uri
import androidx.core.net.toFile
import java.io.File

/** Uri helpers (androidx core-ktx). */
object FlagHolder {
    /** The file of a file:// [uri]. */
    @JvmStatic
    fun uriToFile(uri: Uri): File = uri.toFile()
}
