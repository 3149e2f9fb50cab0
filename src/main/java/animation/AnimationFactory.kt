/*
 * Synchronous Lottie parsing for Java callers. Each call parses on the calling thread and returns
 * a LottieResult that holds either the composition or the failure; a non-null cacheKey lets Lottie
 * cache the composition.
 */
package animation

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import java.io.InputStream
import java.util.zip.ZipInputStream

/** Parses Lottie animations (hands on to Lottie's LottieCompositionFactory). */
object AnimationFactory {
    @JvmStatic
    fun fromJsonStream(stream: InputStream?, cacheKey: String?): AnimationResult =
        LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey)

    @JvmStatic
    fun fromZipStream(context: Context?, stream: ZipInputStream, cacheKey: String?): AnimationResult =
        LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey)
}
