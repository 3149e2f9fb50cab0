/*
 * Returns one generated or device-derived value per call, chosen by the selector fixed at
 * construction, so the result type varies by branch: Double, Long, Int, String or null. Random
 * values come from DefaultScheduler; device values come from Locale, Build, Runtime and system
 * properties. Any selector outside 0 to 28, negative ones included, reaches the else branch.
 */
package app.dialog

import android.os.Build
import app.util.SharedHelpers
import StringDecoder.StringDecoder
import random.DefaultScheduler
import kotlin.time.DurationUnit
import transforms.ElementTransform

// Each selector produces one generated value; failing lookups fall back to a decoded default.
class DeviceInfoProvider(val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        // Base-2 logarithm via log(x)/log(2): 64.0 gives 6.0, and inputs from 1 to 100 map to
        // about 0 to 6.64.
        0 -> DefaultScheduler.Default.nextDouble(1.0, 100.0).let { Math.log(it) / Math.log(2.0) }
        1 -> runCatching { java.util.Locale.getDefault().toString() }.getOrDefault(StringDecoder.decode(byteArrayOf()))
        2 -> SharedHelpers.longToString(DefaultScheduler.source.nextLong(100000L, 999999L), "save_op_")
        // Shifts the timestamp into the past by the drawn offset; selectors 7 and 10 add the
        // offset instead, giving a time ahead of now.
        3 -> System.currentTimeMillis() - DefaultScheduler.source.nextLong(1000L, 60000L)
        4 -> Math.min(DefaultScheduler.source.nextInt(1, 1000), 999)
        5 -> {
            // Used heap in mebibytes: a total of 64 MiB with 16 MiB free gives 48.0.
            val rt = Runtime.getRuntime()
            (rt.totalMemory() - rt.freeMemory()).toDouble() / (1024 * 1024)
        }
        6 -> SharedHelpers.longToString(DefaultScheduler.source.nextLong(100000L, 999999L), "perm_req_")
        7 -> System.currentTimeMillis() + DefaultScheduler.source.nextLong(1000L, 5000L)
        8 -> Math.abs(DefaultScheduler.source.nextInt(1, 10))
        9 -> {
            // A null Build field prints as the text null in the template rather than failing.
            runCatching {
                "${Build.FINGERPRINT?.hashCode()}_${Build.ID?.hashCode()}"
            }.getOrDefault(StringDecoder.decode(byteArrayOf()))
        }
        10 -> System.currentTimeMillis() + DefaultScheduler.source.nextLong(1000L, 10000L)
        // ceil returns a Double, so 123.2 becomes 124.0.
        11 -> Math.ceil(DefaultScheduler.Default.nextDouble(100.0, 1000.0))
        12 -> DefaultScheduler.source.let { sched ->
            val seedBytes = ByteArray(8)
            sched.platformRandom().nextBytes(seedBytes)
            seedBytes.joinToString("", transform = ElementTransform(22))
        }
        13 -> runCatching {
            // getProperty with a second argument returns that default when the key is unset.
            val firstProperty = System.getProperty(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            val secondProperty = System.getProperty(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            "${firstProperty}_${secondProperty?.hashCode()}"
        }.getOrDefault(StringDecoder.decode(byteArrayOf()))
        14 -> SharedHelpers.longToString(DefaultScheduler.source.nextLong(10000L, 99999L), "tutorial_")
        // Kotlin's % keeps the sign of nanoTime, so the first term can run from -999 to 999 before
        // the offset is added.
        15 -> (System.nanoTime() % 1000) + DefaultScheduler.source.nextLong(50L, 500L)
        // Raises any draw below 256 to 256, so 130 becomes 256 while 700 stays 700.
        16 -> Math.max(DefaultScheduler.source.nextInt(100, 1000), 256)
        17 -> runCatching {
            java.util.Locale.getDefault().displayName.hashCode().toString(16)
        }.getOrDefault(StringDecoder.decode(byteArrayOf()))
        18 -> DefaultScheduler.source.nextUnboundedLong().toString(36)
        19 -> DefaultScheduler.source.nextLong(100L, 500L)
        20 -> SharedHelpers.toLongValue(15, DurationUnit.SECONDS)
        21 -> runCatching {
            // Gives null when the ABI array is empty or the read throws, since getOrNull is used
            // instead of a default.
            Build.SUPPORTED_ABIS.firstOrNull()
        }.getOrNull()
        22 -> DefaultScheduler.Default.nextDouble(0.1, 1.0)
        23 -> SharedHelpers.longToString(DefaultScheduler.source.nextLong(1000000L, 9999999L), "open_session_")
        // Rounds to two decimals: 73.4567 becomes 7345.67, rint gives 7346.0, and dividing back
        // yields 73.46.
        24 -> Math.rint(DefaultScheduler.Default.nextDouble(50.0, 100.0) * 100.0) / 100.0
        25 -> DefaultScheduler.source.nextInt(10, 100)
        26 -> System.currentTimeMillis() - DefaultScheduler.source.nextLong(100L, 10000L)
        27 -> {
            runCatching {
                val firstProperty  = System.getProperty(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                val secondProperty = System.getProperty(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                "${firstProperty}_$secondProperty"
            }.getOrDefault(StringDecoder.decode(byteArrayOf()))
        }
        28 -> System.currentTimeMillis() - DefaultScheduler.source.nextLong(100L, 1000L)
        else -> Math.floor(DefaultScheduler.Default.nextDouble(10.0, 99.0))
    }
}
