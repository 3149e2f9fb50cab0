/*
 * The RequiresApi annotation makes lint demand an API 30 check at each call site.
 */
package insets

import android.os.Build
import android.view.WindowInsets
import androidx.annotation.RequiresApi

/** Makes platform WindowInsets builders (API 30 and up). */
object WindowInsetsBuilders {
    @RequiresApi(Build.VERSION_CODES.R)
    @JvmStatic
    fun newBuilder(): WindowInsets.Builder = WindowInsets.Builder()
}
