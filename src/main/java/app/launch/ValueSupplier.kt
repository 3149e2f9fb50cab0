/*
 * Each invoke computes a new value for index; nothing is cached here.
 */
package app.launch

import android.content.Context
import app.ui3.ImageThumbnailAdapter
import settings.AdSettings
import kotlin.random.Random

// Values that the launch-time classes create lazily; index picks which one. Most are the
// throwaway numbers and keys their callers mix into session ids.
class ValueSupplier(@JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Hex of a signed long, so about half the results start with "-".
            9 -> Random.nextLong().toString(16)
            // Inclusive on both ends, so 100 and 1000 can occur; the result is boxed as Long,
            // unlike the else branch's Int.
            10 -> (100..1000).random().toLong()
            11 -> System.currentTimeMillis()
            // Base 36 of a signed int, so it may also start with "-".
            12 -> Random.nextInt().toString(36)
            13 -> Random.nextDouble(0.0, 6.283185307179586)
            // The screen's metrics and the window manager, for sizing banners.
            14 -> AdSettings.appContext().resources.displayMetrics
            15 -> AdSettings.appContext().getSystemService(Context.WINDOW_SERVICE)
            21 -> ImageThumbnailAdapter()
            22 -> Random.nextLong().toString(16)
            23 -> (500..5000).random().toLong()
            // 1 MiB times a number from 8 to 64, so 16 gives 16,777,216.
            24 -> (1L shl 20) * (8..64).random()
            25 -> (10..100).random().toString()
            26 -> Random.nextDouble(10.0, 90.0)
            else -> (1..100).random()
        }
    }
}
