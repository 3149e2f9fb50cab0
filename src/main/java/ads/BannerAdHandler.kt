package ads

import android.net.Uri

/** Uri checks of the image loader's mappers. */
object BannerAdHandler {
    /** Whether [uri] names a file of the app's assets (file:///android_asset/...), which is not a plain file. */
    @JvmStatic
    fun isRemote(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
