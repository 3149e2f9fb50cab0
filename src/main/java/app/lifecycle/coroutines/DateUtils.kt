/*
 * Formats timestamps through a per-thread cache of SimpleDateFormat instances keyed by pattern,
 * and tests whether a timestamp falls within the current local calendar day.
 */
package app.lifecycle.coroutines

import StringDecoder.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {

    /**
     * Each thread gets its own map because SimpleDateFormat is not thread-safe, so a pattern's
     * formatter is built once per thread and then reused.
     */
    val dateFormatCache: ThreadLocal<MutableMap<String, SimpleDateFormat>> = ThreadLocal.withInitial { mutableMapOf() }

    fun formatDate(timestamp: Long): String {
        val pattern = StringDecoder.decode(byteArrayOf())
        val formatCache = dateFormatCache.get()
        val format = formatCache.getOrPut(pattern) { SimpleDateFormat(pattern) }
        return format.format(Date(timestamp))
    }


    fun isToday(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val todayStartTime = calendar.timeInMillis
        val todayEndTime = todayStartTime + 86400000 // 24小时后

        // The range is half-open: local midnight counts as today, and the next midnight does not.
        return timestamp in todayStartTime until todayEndTime
    }
}
