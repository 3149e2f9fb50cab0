package app.restart

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import app.dispatch.SwitchAction
import result.LazyFactory
import kotlinx.coroutines.Job as PdfDocumentHolder
import StringDecoder.StringDecoder

object MediaScanHelper {

    var  observersRegistered = false;
    val pathList = LazyFactory.create(SwitchAction(7))
     var sharedState : PdfDocumentHolder ?= null;
    @JvmStatic
    fun registerMediaObservers(context: Context) {
        if(observersRegistered == true)
            return;
        if (!com.google.firebase.messaging.wWww3_2.wU33w(
                context,
                StringDecoder.decode(
                    byteArrayOf()
                )
            )
        )
            return;
        else
            observersRegistered = true

        var imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        var  uri = context.contentResolver
        var uus = Handler(Looper.getMainLooper()) ;
        uri.registerContentObserver(imagesUri, true,
            ScreenshotObserver(context, uus, 1)
        )
        var durl = MediaStore.Files.getContentUri(
            StringDecoder.decode(
                byteArrayOf()
            )
        )
        var reee =Handler(Looper.getMainLooper())
        uri.registerContentObserver( durl,true,
            ScreenshotObserver(context, reee, 0))
    }
    @JvmStatic
    fun addPath(path: String) {
        val paths = pathList.value as MutableList<String>
        if (!paths.contains(path)) {
            paths.add(path);
        }
    }

    // The same steps under the other names the callers use.
    @JvmStatic
    fun refresh(context: Context) = registerMediaObservers(context)

    @JvmStatic
    fun trackPath(path: String) = addPath(path)

    @JvmStatic
    fun registerPath(path: String) = addPath(path)


}
