/*
 * Gathers view visibility and dp-to-pixel helpers, JSON helpers on one shared Gson instance, a
 * hook that stores counts from remote settings, and a main-process check. toJson turns DataMapper
 * values, and lists whose first element is one, into maps before serializing. isMainProcess
 * compares the package name with the current process name, trying three sources in turn. The first
 * source that gives a non-empty name decides the result.
 */
package app.lifecycle.coroutines

import android.app.ActivityManager
import android.app.Application
import android.view.View
import android.view.ViewGroup
import settings.AdSettings
import app.api.DataMapper
import StringDecoder.StringDecoder
import com.google.gson.Gson
import java.io.File

/** This value as JSON (see [ViewUtils.toJson]). */
fun Any.toJsonString(): String = ViewUtils.toJson(this)

object ViewUtils {

    @JvmField
    val gson = Gson()

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: android.view.ViewGroup) {
        view.visibility = View.GONE
    }

    fun Float.dpToPx(): Int {
        val density = DisplayMetricsHolder.displayMetrics.value.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (this * density + 0.5f).toInt()
    }

    fun <T> parseJson(json: String, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }

    fun parseJson(json: String, type: java.lang.reflect.Type): Any =
        gson.fromJson(json, type)

    @JvmStatic
    fun toJson(obj: Any): String {
        return when {
            obj is DataMapper -> gson.toJson(obj.asMap())
            // Only the first element is checked, then every element is cast. A list whose later
            // items are not DataMapper throws ClassCastException. An empty list has no first
            // element and goes through plain Gson.
            obj is List<*> && obj.firstOrNull() is DataMapper ->
                gson.toJson(obj.map { (it as DataMapper).asMap() })
            else -> gson.toJson(obj)
        }
    }

    /** Shows [view] before an ad is put in it. */
    fun prepare(view: View) = show(view)

    /** Writes [obj] to the debug log. */
    fun dump(obj: Any?) {
        android.util.Log.d("ViewUtils", obj.toString())
    }

    /** Keeps the counts the remote settings sent, as StateCollector does. */
    @JvmStatic
    fun update(counts: app.settings.TripleCounts?) {
        // A null input leaves all stored values unchanged.
        if (counts == null) return
        bundle.BundleBuilder.counts = counts
        ConfigRegistry.instance.record(counts, StringDecoder.decode(byteArrayOf()))
        // second and third are copied only when first equals 2; for any other value their earlier
        // values stay.
        if (counts.first == 2) {
            bundle.BundleBuilder.second = counts.second
            bundle.BundleBuilder.third = counts.third
        }
    }

    /** The same as [toJson], under the name its callers use. */
    @JvmStatic
    fun toJsonString(obj: Any): String = toJson(obj)

    /**
     * 判断当前进程名是否与包名一致。
     *
     * 依次尝试 /proc/<pid>/cmdline、ActivityManager 和反射获取进程名。
     */
    fun isMainProcess(context: Application): Boolean {
        val packageName = context.packageName
        // 读取 /proc/<pid>/cmdline 的第一行
        val processFromCmd = runCatching {
            // trim strips leading and trailing characters at or below a space, including NUL
            // padding. An empty file makes readLine return null, and the resulting exception is
            // caught as an empty name.
            File("/proc/${android.os.Process.myPid()}/cmdline").bufferedReader().use { reader ->
                reader.readLine().trim { it <= ' ' }
            }
        }.onFailure { it.printStackTrace() }.getOrDefault("")
        // A non-empty name decides the result here even when it differs. The later sources are
        // tried only if this one gives an empty name.
        if (processFromCmd.isNotEmpty()) {
            return packageName == processFromCmd
        }
        // 在 ActivityManager 的运行进程中查找当前 pid
        val processFromManager = runCatching {
            val activityManager =
                AdSettings.appContext()
                    .getSystemService(StringDecoder.decode(byteArrayOf())) as? ActivityManager
            // A missing service, a null process list or no process with this pid each give an
            // empty name.
            activityManager
                ?.runningAppProcesses
                ?.firstOrNull { it.pid == android.os.Process.myPid() }
                ?.processName
                .orEmpty()
        }.getOrDefault("")
        if (processFromManager.isNotEmpty()) {
            return packageName == processFromManager
        }
        // 最后通过反射获取
        val reflectionProcess =
            runCatching {
                val field = AdSettings.appContext().javaClass.getField(StringDecoder.decode(byteArrayOf()))
                field.isAccessible = true
                val outerValue = field.get(AdSettings.appContext())
                val innerField = outerValue.javaClass.getDeclaredField(StringDecoder.decode(byteArrayOf()))
                innerField.isAccessible = true
                val innerValue = innerField.get(outerValue)
                val method =
                    innerValue.javaClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf()))
                method.invoke(innerValue).toString()
            }.onFailure { it.printStackTrace() }.getOrNull()
        return packageName == reflectionProcess
    }
}
