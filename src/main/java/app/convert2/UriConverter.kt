/*
 * Converts one input value to another form, picking the conversion by the kind fixed at
 * construction: byte array to ByteBuffer, local Uri to File, HttpUrl to String, resource id or
 * named android.resource Uri to a numeric android.resource Uri, and otherwise String to Uri. Only
 * the two resource kinds read the context from itemsFragment, and each branch casts value to the
 * type it expects, so a value of the wrong type throws ClassCastException.
 */
package app.convert2

import ads.BannerAdHandler
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options as ItemsFragment
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl

class UriConverter(val kind: Int) {

    fun convert(value: Any, itemsFragment: ItemsFragment): Any? {
        when (kind) {
            // The buffer wraps the given array itself, so writes through either one are seen by
            // the other.
            0 -> return ByteBuffer.wrap(value as ByteArray)
            1 -> {
                val uri = value as Uri
                var result: File? = null
                if (!BannerAdHandler.isRemote(uri)) {
                    val uriScheme = uri.scheme
                    if (uriScheme == null || uriScheme == "file") {
                        val uriPath = uri.path ?: ""
                        if (uriPath.startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            result = if (uri.scheme == "file") {
                                File(uri.path ?: return null)
                            } else {
                                File(uri.toString())
                            }
                        }
                    }
                }
                return result
            }
            2 -> {
                val httpUrl = value as HttpUrl
                return httpUrl.toString()
            }
            3 -> {
                val application = itemsFragment.context
                val res = (value as Number).toInt()
                try {
                    val resourceEntryName = application.resources.getResourceEntryName(res)
                        ?: return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return ("android.resource://" + application.packageName + "/" + res).toUri()
            }
            4 -> {
                val uri = value as Uri
                val uriScheme = uri.scheme
                if (uriScheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && !authority.isBlank()) {
                        if (uri.pathSegments.size == 2) {
                            val authority2 = uri.authority ?: ""
                            val resources = itemsFragment.context.packageManager.getResourcesForApplication(
                                authority2
                            )
                            val res = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], authority2)
                            if (res == 0) {
                                error("Invalid android.resource URI: " + uri)
                            }
                            return ("android.resource://" + authority2 + "/" + res).toUri()
                        }
                    }
                }
                return null
            }
            else -> {
                val uri = (value as String).toUri()
                return uri
            }
        }
    }
}
