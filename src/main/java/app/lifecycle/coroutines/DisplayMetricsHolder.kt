/*
 * Resolves metrics from the app context on first access; later reads reuse that object.
 */
package app.lifecycle.coroutines

import android.util.DisplayMetrics
import settings.AdSettings

/** The display metrics of the app's resources, read once. */
object DisplayMetricsHolder {
    @JvmField
    val displayMetrics: Lazy<DisplayMetrics> = lazy { AdSettings.getAppContext().resources.displayMetrics }
}
