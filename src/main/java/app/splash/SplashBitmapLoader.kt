/*
 * Starts a Coil image load by handing the request, the registry's interceptors, the size and the
 * event listener to a BitmapLoadTask, then returns that task's load result from a suspend call.
 */
package app.splash

import coil.request.ImageRequest as InterstitialAdHandler
import loader.BitmapLoadTask
import coil.size.Size as LoadOptions
import coil.ComponentRegistry as CompletionHandler
import coil.EventListener as AdCallbackWrapper
import android.graphics.Bitmap

class SplashBitmapLoader(
    private val context: InterstitialAdHandler,
    private val cacheState: CompletionHandler,
    private val options: LoadOptions,
    private val callback: AdCallbackWrapper,
    private val bitmap: Bitmap?,
) {
    suspend fun load() =
        BitmapLoadTask(
            context,
            cacheState.interceptors,
            0,
            context,
            options,
            callback,
            bitmap != null,
        ).load(context)
}
