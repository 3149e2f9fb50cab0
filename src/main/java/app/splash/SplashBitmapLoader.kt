package app.splash

import ads.InterstitialAdHandler
import loader.BitmapLoadTask
import options.LoadOptions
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
            cacheState.targets,
            0,
            context,
            options,
            callback,
            bitmap != null,
        ).load(context)
}
