/*
 * Posts a custom RemoteViews notification for a ViewMode and Level, and trims older notifications
 * when too many of the app's own are showing. Each notification uses notificationTag with the id
 * ViewMode.ordinal + 2000, and cancelNotification relies on that same pair. postNotification wires
 * each view's click through bindClickIntents, sets a delete broadcast, posts the notification,
 * then records counters and timestamps that delayMillis and preference read back. The delete
 * broadcast uses an action that registerReceiver adds to its filter, so an EventReceiver must be
 * registered for that broadcast to be handled.
 */
package app.launch

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.widget.RemoteViews
import settings.AdSettings
import StringDecoder.StringDecoder
import app.dispatch.MultiComparator
import app.lifecycle.coroutines.CoroutineLauncher
import app.lifecycle.coroutines.RequestGuard
import app.lifecycle.coroutines.SuspendValueHolder
import app.lifecycle.coroutines.toJsonString
import app.notify.NotificationBuilder
import app.restart.PrefsStore
import app.theme.ThemeResources
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.cliniuclea.elitur.FemalumblActivity
import app.events.EventLogger

/**
 * The lazy members are created on first access, so AdSettings.application must already be set by
 * then.
 */
object NotificationHelper {
    @JvmStatic
    val notificationManager by lazy {
        AdSettings.application.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
    }

    /**
     * Cancelling only works with the same tag that was used when posting, so this value must stay
     * stable for the process.
     */
    val notificationTag by lazy { BuildConfig.XIAZ }

    /**
     * Loaded once from Config. trimActiveNotifications counts only active notifications whose id
     * is in this list.
     */
    val notifiedIds by lazy { Config.loadNotifyIds().toMutableList() }


    /**
     * Gives every RemoteViews in intents its own activity PendingIntent, with extras for the
     * drawer, view mode, level, code entry and an optional lookup table.
     */
    fun bindClickIntents(
        viewMode: ViewMode,
        content: Level,
        intents: Array<RemoteViews>,
        lookupTable: HashMap<*, *>?,
    ) {
        intents.forEachIndexed { index, _ ->
            val drawer: FragmentCallback = FragmentCallback.DEFAULT
            // An index that has no codeMap entry falls back to Config.separator.
            val inde: String = Config.codeMap[index] ?: Config.separator
            val intent = Intent(AdSettings.application, FemalumblActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf()), drawer.ordinal)
                putExtra(StringDecoder.decode(byteArrayOf()), viewMode.ordinal)
                putExtra(StringDecoder.decode(byteArrayOf()), content.name)
                putExtra(StringDecoder.decode(byteArrayOf()), inde)
                lookupTable?.let {
                    putExtra(StringDecoder.decode(byteArrayOf()), it.toJsonString())
                }
                // Needed because the activity is started from the application context rather than
                // from an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // PendingIntent matching ignores extras. Entries with the same inde and view mode get
            // the same request code and so share one PendingIntent slot.
            val requestCode = when (inde) {
                StringDecoder.decode(byteArrayOf()) -> viewMode.requestCode(60000)
                StringDecoder.decode(byteArrayOf()) -> viewMode.requestCode(70000)
                else -> viewMode.requestCode(50000)
            }
            // results are not used
            StringDecoder.decode(byteArrayOf())
            lookupTable?.toJsonString()
            val pending = PendingIntent.getActivity(
                AdSettings.application.applicationContext,
                requestCode,
                intent,
                RequestGuard.pendingIntentFlags()
            )
            // Each RemoteViews gets the click on its R.id.sifgat view.
            intents[index].setOnClickPendingIntent(R.id.sifgat, pending)
        }
    }

    /**
     * Each call registers a new EventReceiver, whose watchdog is stamped with the time it was
     * registered.
     */
    fun registerReceiver() {
        val filter = IntentFilter().apply {
            addAction(EventReceiver.ACTION_STATE_SET)
            addAction(EventReceiver.ACTION_STATE_CHANGED)
            addAction(StringDecoder.decode(byteArrayOf()))
            addAction(EventReceiver.ACTION_DEVICE_EVENT)
            addAction(EventReceiver.ACTION_DEVICE_REQUEST)
            addAction(EventReceiver.ACTION_TIMED_CHECK)
            // This action is added only on API 28 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                addAction(StringDecoder.decode(byteArrayOf()))
            }
        }
        // With RECEIVER_NOT_EXPORTED, broadcasts from other apps are not delivered to this
        // receiver.
        ThemeResources.registerReceiver(
            AdSettings.application.applicationContext,
            EventReceiver().apply { watchdog = System.currentTimeMillis() },
            filter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }


    /**
     * Cancels notifications so fewer of them are on screen, waits 2000 ms after any cancel, then
     * awaits imagePath. If nothing was cancelled, it returns without awaiting. If an exception is
     * thrown, it is printed and imagePath is still awaited.
     */
    @JvmStatic
    suspend fun trimActiveNotifications(origin: ViewMode, imagePath: SuspendValueHolder) {
        try {
            val activeNotifications = notificationManager.activeNotifications
            val activeRelevantNotifications = activeNotifications.filter {
                notifiedIds.contains(it.id)
            }.sortedWith(MultiComparator(24))
            // For example, with two relevant notifications nothing is cancelled and the method
            // only awaits imagePath.
            if (activeRelevantNotifications.size < 3) {
                 imagePath.awaitValue()
                return
            }

            val topNotification = activeRelevantNotifications.find {
                // If origin's own notification is already showing, only that one is cancelled
                // before it is re-posted.
                it.id == origin.ordinal + 2000
            }

            if (topNotification != null) {
                cancelNotification(origin)
                CoroutineLauncher.delay(2000)
                imagePath.awaitValue()
                return
            }


            var hasCancelledOther = false
            // For example, with five relevant notifications the entries at indices 2, 3 and 4 are
            // cancelled, and the first two are kept.
            for (i in 2..activeRelevantNotifications.lastIndex) {
                val notification = activeRelevantNotifications[i]
                // An id that matches no ViewMode is skipped and left showing.
                val notificationViewMode = ViewMode.values().find {
                    it.ordinal + 2000 == notification.id
                } ?: continue

                cancelNotification(notificationViewMode)
                hasCancelledOther = true
            }

            if (hasCancelledOther) {
                CoroutineLauncher.delay(2000)
                imagePath.awaitValue()
                return
            }
            // nothing was cancelled: return without waiting
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception.
        imagePath.awaitValue()
    }

    /**
     * A null origin does nothing. Otherwise the badge tag is removed and the notification is
     * cancelled by the same tag and id it was posted with.
     */
    fun cancelNotification(origin: ViewMode?) {
        origin?.let {
            BadgeManager.removeTag(it.name)
            notificationManager.cancel(notificationTag, it.ordinal + 2000)
        }
    }

    @JvmStatic
    suspend fun postNotification(builder: RemoteViewBuilder, content: Level) {
        // Failures are caught here and never rethrown, so the caller cannot tell whether the
        // notification was posted.
        kotlin.runCatching {
            val drawer = builder.mode
            val appLabel = getAppLabel(drawer)
            val channelId = StringDecoder.decode(byteArrayOf())
            // If resolve returns anything other than an Array<RemoteViews>, the cast throws, and
            // runCatching ends the post.
            val intents = builder.resolve() as Array<RemoteViews>
            val lkt = builder.createLookupTable()
            bindClickIntents(drawer, content, intents, lkt)
            val notifyBuilder = NotificationBuilder.create(appLabel, channelId, intents)
            // This broadcast carries the drawer's ordinal, so the receiver knows which
            // notification was dismissed.
            val intent = Intent(EventReceiver.ACTION_STATE_CHANGED)
                .putExtra(StringDecoder.decode(byteArrayOf()), drawer.ordinal)

            val deletePI = PendingIntent.getBroadcast(
                AdSettings.application,
                drawer.requestCode(20000),
                intent,
                RequestGuard.pendingIntentFlags()
            )
            notifyBuilder.builder.deleteIntent = deletePI
            // Auto-cancel removes the notification when it is tapped.
            notifyBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
            val notification = notifyBuilder.build()
            // The same ViewMode always gets the same id, so posting it again replaces the one
            // already showing.
            notificationManager.notify(notificationTag, drawer.ordinal + 2000, notification)
            recordNotificationStats(drawer, content)
            // The badge count is reapplied only when this drawer name is new to the tag set.
            if (!BadgeManager.getTags().contains(drawer.name)) {
                BadgeManager.getTags().add(drawer.name)
                BadgeManager.applyBadgeCount()
            }
        }.onFailure {
            // results are not used
            StringDecoder.decode(byteArrayOf())
            it.message
        }
    }

    /**
     * Writes the daily counters and timestamps that the limit and delay checks below read.
     */
    fun recordNotificationStats(drawer: ViewMode, content: Level) {
        EventLogger.logEvent(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()) to content.name,
            StringDecoder.decode(byteArrayOf()) to drawer.labels[0]
        )

        RequestGuard.recordDailyUse(StringDecoder.decode(byteArrayOf()))

        val cacheLabel = content.label
        val eventTag = "CONST_NOTIFY_COUNT"
        RequestGuard.recordDailyUse(eventTag + cacheLabel)

        // This key matches the one delayMillis reads, so delayMillis returns this timestamp.
        val typeTag = "message" + cacheLabel + drawer.name
        val current = System.currentTimeMillis()
        PrefsStore.postValue(typeTag, current)

        // This key matches the one preference passes to checkDailyLimit.
        RequestGuard.recordDailyUse("CONST_NOTIFY_COUNT" + cacheLabel + drawer.name)
        val curTime = System.currentTimeMillis()
        val tag = StringDecoder.decode(byteArrayOf())
        PrefsStore.postValue(tag, curTime)

        // Holds the last show time per level, shared by all view modes.
        val typeTag2 = "CONST_NOTIFY_SHOW_TIME" + cacheLabel
        PrefsStore.postValue(typeTag2, curTime)
    }


    /** When a popup of [level] last went out for [drawer] (recordNotificationStats stores it). */
    @JvmStatic
    fun delayMillis(drawer: ViewMode, level: Level): Long = PrefsStore.read(0L, "message" + level.label + drawer.name)

    /** Whether another popup of [level] may go out for [drawer] today, [limit] a day, and today's count. */
    @JvmStatic
    fun preference(drawer: ViewMode, level: Level, limit: Int): Pair<Boolean, Int> =
        RequestGuard.checkDailyLimit(limit, -1, "CONST_NOTIFY_COUNT" + level.label + drawer.name)

    /**
     * For example, a loaded label of "App" and an ordinal of 3 give "App3.message.". A blank
     * package name or a missing package gives "3.message.".
     */
    @JvmStatic
    fun getAppLabel(drawer: ViewMode): String {
        val label = AdSettings.application.packageName.takeIf { it.isNotBlank() }?.let { pkg ->
            try {
                val pm = AdSettings.application.packageManager
                val pkgInfo = pm.getPackageInfo(pkg, 0)
                pkgInfo.applicationInfo?.loadLabel(pm)?.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        }.orEmpty()
        return label + drawer.ordinal + ".message."
    }
}
