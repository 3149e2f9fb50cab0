/*
 * Maps an integer selector to a device fact, build property, API service, random number or fixed
 * Duration, and computes it again on every invoke. Because it implements () -> Any?, an instance
 * can go straight into lazy(), as AppConfig does, and lazy() then caches the first result. Direct
 * calls, including those in the companion, get a new result each time. Callers must cast the
 * result to the type their selector yields.
 */
package ads.network

import app.events.AppContextHolder
import settings.AdSettings
import StringDecoder.StringDecoder
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * type picks the branch in invoke, and any value outside 0 to 28, including negatives, falls
 * through to the uptime branch.
 */
class DeviceInfoSupplier(val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // Language
                java.util.Locale.getDefault().language
            }
            1 -> {
                // Display density
                android.content.res.Resources.getSystem().displayMetrics.densityDpi
            }
            2 -> {
                // CPU ABI
                android.os.Build.CPU_ABI
            }
            3 -> {
                AppContextHolder.processName
            }
            4 -> {
                // Falls back to the WebView default user agent when the property is empty
                var ua = System.getProperty(StringDecoder.decode(byteArrayOf()))
                if (ua.isEmpty()) {
                    // Any Throwable from reading the WebView default agent becomes an empty string
                    // instead of propagating.
                    ua = try {
                        AppContextHolder.context.let {
                            android.webkit.WebSettings.getDefaultUserAgent(it)
                        }
                    } catch (e: Throwable) {
                        ""
                    }
                }
                ua
            }
            5 -> {
                AppContextHolder.appName
            }
            6 -> {
                // App version name
                val packageName = AdSettings.getAppContext().packageName
                // A blank package name and a failed package lookup both yield an empty string, so
                // the two cases look the same to callers.
                if (packageName.isBlank()) {
                    ""
                } else try {
                    val packageInfo = AdSettings.getAppContext().packageManager.getPackageInfo(packageName, 0)
                    packageInfo.versionName ?: ""
                } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            }
            7 -> {
                // App version code
                val packageName = AdSettings.getAppContext().packageName
                // -1 stands for a missing version code, whether the package name is blank or the
                // lookup fails.
                if (packageName.isBlank()) {
                    -1
                } else try {
                    val packageInfo = AdSettings.getAppContext().packageManager.getPackageInfo(packageName, 0)
                    packageInfo.versionCode
                } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    -1
                }
            }
            8 -> {
                // OS release version
                android.os.Build.VERSION.RELEASE
            }
            9 -> {
                // Cases 9 to 11 pass a ConfigKeys value as the base URL to
                // RetrofitProvider.getOrCreateRetrofit and return a proxy for the given service
                // interface.
                ConfigKeys.defaultUrl.let { baseUrl ->
                            RetrofitProvider.getOrCreateRetrofit(baseUrl).create(TrackingApi::class.java)
                        }
            }
            10 -> {
                ConfigKeys.apiBaseUrl.let { baseUrl ->
                            RetrofitProvider.getOrCreateRetrofit(baseUrl).create(AdApi::class.java)
                        }
            }
            11 -> {
                ConfigKeys.apiKey.let { baseUrl ->
                            RetrofitProvider.getOrCreateRetrofit(baseUrl).create(ReportApi::class.java)
                        }
            }
            12 -> {
                // Random Long rendered in radix 20, so 20 becomes "10" and negative values keep a
                // leading minus sign.
                kotlin.random.Random.nextLong().toString(20)
            }
            13 -> {
                // nextDouble includes the lower bound and excludes the upper one, so results run
                // from 0.1 up to just under 3.0, and the other ranged cases follow the same rule.
                kotlin.random.Random.nextDouble(0.1, 3.0)
            }
            14 -> {
                // The Duration cases are constants: 1 minute here, and 45, 12 and 4 seconds in
                // cases 19, 24 and 28.
                1.minutes
            }
            15 -> {
                // SDK level as text
                val sdkInt = runCatching { android.os.Build.VERSION.SDK_INT.toString() }.getOrNull()
                sdkInt
            }
            16 -> {
                kotlin.random.Random.nextDouble(0.5, 2.8)
            }
            17 -> {
                kotlin.random.Random.nextLong().toString(26)
            }
            18 -> {
                kotlin.random.Random.nextDouble(0.3, 2.1)
            }
            19 -> {
                45.seconds
            }
            20 -> {
                // Build hardware info
                val hardware = runCatching { android.os.Build.HARDWARE }.getOrNull()
                hardware
            }
            21 -> {
                kotlin.random.Random.nextDouble(0.9, 3.2)
            }
            22 -> {
                kotlin.random.Random.nextLong().toString(14)
            }
            23 -> {
                kotlin.random.Random.nextDouble(0.2, 1.6)
            }
            24 -> {
                12.seconds
            }
            25 -> {
                kotlin.random.Random.nextDouble(1.1, 3.7)
            }
            26 -> {
                kotlin.random.Random.nextLong().toString(14)
            }
            27 -> {
                kotlin.random.Random.nextDouble(0.1, 1.7)
            }
            28 -> {
                4.seconds
            }
            else -> {
                // System uptime
                runCatching { android.os.SystemClock.uptimeMillis().toString() }.getOrNull()
            }
        }
    }

    // The values other callers ask for by name.
    companion object {
        /**
         * Each call builds a new supplier, so every read returns a new random string rather than a
         * stable one.
         */
        @JvmStatic
        fun getDeviceId(): String = DeviceInfoSupplier(12).invoke() as String

        /**
         * Returns a new value from 0.1 up to just under 3.0 on each call.
         */
        @JvmStatic
        fun getClickToReplier(): Double = DeviceInfoSupplier(13).invoke() as Double

        @JvmStatic
        fun getCurrentSampleRate(): Double = DeviceInfoSupplier(16).invoke() as Double

        /**
         * Returns null when reading Build.HARDWARE fails.
         */
        @JvmStatic
        fun product(): String? = DeviceInfoSupplier(20).invoke() as String?
    }
}
