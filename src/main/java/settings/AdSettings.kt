/*
 * Holds the process-wide application object, so that code without a Context can reach it, along
 * with a few fixed constants and helpers.
 */
package settings

import dordano.autheuak.sinnar.scourrig.Acutiver

/** The running application, for code that has no Context of its own; [Acutiver.onCreate] sets it. */
object AdSettings {
    /**
     * Reading app, or any of the accessors below, before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app: Acutiver

    // no attribution keys are configured: the reporting that needs them is skipped
    @JvmField val appsFlyerKey: String = ""
    @JvmField val appsFlyerDevKey: String = ""

    /**
     * Renamed on the JVM because the default getter name would clash with the getApplication
     * function below.
     */
    @get:JvmName("applicationValue")
    val application: Acutiver get() = app

    @JvmStatic fun application(): Acutiver = app
    @JvmStatic fun getApplication(): Acutiver = app
    @JvmStatic fun appInstance(): Acutiver = app
    @JvmStatic fun appContext(): Acutiver = app
    @JvmStatic fun getAppContext(): Acutiver = app
    @JvmStatic fun getContext(): Acutiver = app
    @JvmStatic fun settings(): Acutiver = app
    @JvmStatic fun settingsContext(): Acutiver = app
    @JvmStatic fun getLocale(): Acutiver = app
    @JvmStatic fun defaultLocale(): Acutiver = app

    /**
     * Returns whatever toString gives for the value, with no mapping of its own.
     */
    @JvmStatic fun adTypeLabel(adType: Any): String = adType.toString()

    /** Milliseconds since the process started. */
    @JvmStatic fun getReplierTimeout(): Long = android.os.SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()
}
