/*
 * Static calls on the platform ContentInfo.Builder, gathered in one object marked for API 31 so
 * callers reach them only after an SDK check. newBuilder takes the clip and source at once. Each
 * put method changes the builder it is given and returns nothing, so calls can be made one after
 * another on the same builder.
 */
package contentcompat

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import androidx.annotation.RequiresApi

/** ContentInfo.Builder calls of API 31 and up. */
@RequiresApi(Build.VERSION_CODES.S)
object ContentInfoCalls {
    @JvmStatic
    fun newBuilder(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    @JvmStatic
    fun putExtras(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }

    @JvmStatic
    fun putLinkUri(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }

    @JvmStatic
    fun putSource(builder: ContentInfo.Builder, source: Int) {
        builder.setSource(source)
    }
}
