/*
 * Exposes the application context, taken from AdSettings on every read, along with values derived
 * from it for requests.
 */
package app.events

import android.app.Application
import android.content.Context
import android.os.Build
import settings.AdSettings
import StringDecoder.StringDecoder

/** The application context and facts about the app that requests carry. */
object AppContextHolder {
    @get:JvmName("contextValue")
    val context: Context get() = AdSettings.getAppContext()

    /**
     * Java callers read the context through this method. The property getter is renamed
     * contextValue so that it does not clash with this method's JVM name.
     */
    @JvmStatic
    fun getContext(): Context = context

    /** The app's label. */
    val appName: String get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    /** The name of this process. */
    val processName: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else context.packageName

    /** Identifies the app to the server. */
    @JvmStatic
    fun contextId(): String = context.packageName

    /** The key requests are signed with. */
    @JvmStatic
    fun getSignKey(): String = StringDecoder.decode(byteArrayOf())
}
