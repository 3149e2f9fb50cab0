/*
 * Keeps a process-wide tag list whose size becomes the launcher badge count through
 * ShortcutBadger. It also holds the timestamps that limit how often a host index is chosen.
 * NotificationHelper2 checks isCooldownExpired and findWorkingHostIndex while it builds its
 * notification, and stores the chosen index in lastBadgeCount. clearBadgeIfCurrent later compares
 * against that index.
 */
package app.launch

import StringDecoder.StringDecoder
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import app.lifecycle.coroutines.RequestGuard
import settings.AdSettings
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import me.leolin.shortcutbadger.ShortcutBadgeException
import me.leolin.shortcutbadger.ShortcutBadger

object BadgeManager {

    var lastAttemptTime: Long = 0
    var lastUpdateTime: Long = 0

    val tagListHolder = lazy { CopyOnWriteArrayList<String>() }
    fun getTags(): CopyOnWriteArrayList<String> {
        return tagListHolder.value
    }

    var lastBadgeTime: Long = System.currentTimeMillis()

    val deferredSetting = lazy { mutableStateOf(false) }
    /**
     * 15 * 60 * 1000 = 900000 ms must pass after lastAttemptTime before isCooldownExpired returns
     * true.
     */
    val cooldownMillis = lazy { 15 * 60 * 1000L }

    var lastBadgeCount = -1

    val HOUR_MILLIS = 60 * 60 * 1000L

    val pendingRequests = LinkedHashMap<String, Any>()

    init {
        System.nanoTime()
    }

    /**
     * The badge is reapplied only when a tag was actually present and removed.
     */
    fun removeTag(tag: String): Boolean {
        val removed = getTags().remove(tag)
        if (removed) applyBadgeCount()
        StringDecoder.decodeString(byteArrayOf())
        getTags().size
        return removed
    }

    /**
     * Acts only when hostIndex equals the index buildNotification last stored. After a removal it
     * resets lastAttemptTime, so the forced repost still falls inside the cooldown and shows no
     * host.
     */
    fun clearBadgeIfCurrent(hostIndex: Int) {
        if (hostIndex == lastBadgeCount) {
            val removed = removeTag(StringDecoder.decodeString(byteArrayOf()))
            if (removed) {
                lastBadgeTime = System.currentTimeMillis()
                lastAttemptTime = System.currentTimeMillis()
                RequestGuard.recordDailyUse("Hostector$hostIndex")
                NotificationHelper2.postNotificationIfNeeded(true)
            }
        }
    }

    /**
     * Checks indexes 1, 2 and 3 in order and returns the first one that passes. It returns null if
     * none pass.
     */
    fun findWorkingHostIndex(): Int? {
        for (index in 1..3) {
            val result = RequestGuard.checkDailyLimit(1, 0, "Hostector$index")
            if (result.first) return index
        }
        return null
    }

    fun applyBadgeCount() {
        val context = AdSettings.getContext()
        val count = getTags().size
        try {
            ShortcutBadger.applyCountOrThrow(context, count)
        } catch (e: ShortcutBadgeException) {
            Log.isLoggable("ShortcutBadger", Log.DEBUG)
        }
    }

    /**
     * abs lets a clock moved backwards count as elapsed time. With lastAttemptTime still 0, the
     * check passes at once.
     */
    fun isCooldownExpired(): Boolean {
        val expired = abs(System.currentTimeMillis() - lastAttemptTime) > cooldownMillis.value

        return expired
    }
}
