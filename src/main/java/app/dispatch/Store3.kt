/*
 * Holds a loading flag and start-up values that are each worked out on first read: a package name,
 * the display density, no last item, and a 5000 ms timeout.
 */
package app.dispatch

import android.content.Context
import android.app.Application

/** State of the home screen's first start: whether the start-up load (LoadFirstFileAction) is running, and values it reports. */
class Store3(context: Context) : AnalyticsViewModel(context.applicationContext as Application) {
    var isLoading = false

    @Suppress("UNCHECKED_CAST")
    val launchApp: Lazy<String?> = lazy(app.adapter.PackageNameProvider(this, context.applicationContext as Application, 0) as () -> String?)

    val scale: Lazy<Float> = lazy { context.resources.displayMetrics.density }

    val lastItem: Lazy<String?> = lazy { null }

    val timeoutMillis: Lazy<Long> = lazy { 5000L }
}
