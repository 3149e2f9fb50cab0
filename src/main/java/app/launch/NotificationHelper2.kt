/*
 * Builds and posts one ongoing, silent notification under a fixed id. The notification has
 * collapsed and expanded custom layouts with three buttons, and each button opens
 * FemalumblActivity with extras that identify the tapped button. During each build it asks
 * BadgeManager whether its cooldown has expired. If it has, it shows the first host index whose
 * daily-limit check passes and stores that index in BadgeManager.lastBadgeCount, which
 * clearBadgeIfCurrent later compares against. postNotificationIfNeeded is the entry point, and it
 * skips posting while the notification is already shown unless force is set.
 */
package app.launch

import StringDecoder.StringDecoder
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.reader.reapdf.edi.R
import app.lifecycle.coroutines.RequestGuard
import settings.AdSettings
import dordano.autheuak.sinnar.cliniuclea.elitur.FemalumblActivity

object NotificationHelper2 {

    /**
     * Seeded from the current milliseconds modulo 1000, so it starts between 0 and 999.
     */
    var requestCodeCounter = (System.currentTimeMillis() % 1000).toInt()
    val pendingTags = ArrayList<String>()

    /** Whether the notification permission was asked for (set when the user denies it). */
    var permissionRequested = false

    fun setRequested(value: Boolean) {
        permissionRequested = value
    }

    fun createPendingIntent(
        type: NotificationType, tag: String
    ): PendingIntent {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity starts from a non-activity
        // context.
        val intent = Intent(
            AdSettings.getContext(), FemalumblActivity::class.java
        ).apply {
            putExtra(
                StringDecoder.decodeString(byteArrayOf()),

                FragmentCallback.NOTIFICATION.ordinal,
            )
            putExtra(
                StringDecoder.decodeString(byteArrayOf()),

                type.ordinal,
            )
            putExtra(
                StringDecoder.decodeString(byteArrayOf()),

                tag,
            )
            this.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK,
            )
        }
        // The tag picks base 40000 or 30000 for type.requestCode. Android treats PendingIntents
        // with equal Intents and request codes as the same one because extras are not compared, so
        // this code is what keeps them apart.
        val requestCode = if (tag == StringDecoder.decodeString(byteArrayOf()))
            type.requestCode(40000)
        else
            type.requestCode(30000)
        if ((requestCodeCounter and 1) == 1)
            StringDecoder.decodeString(byteArrayOf())
        else StringDecoder.decodeString(byteArrayOf())
        return PendingIntent.getActivity(
            AdSettings.getContext(),
            requestCode,
            intent,
            RequestGuard.pendingIntentFlags(),
        )
    }

    fun postNotificationIfNeeded(force: Boolean = false) {
        // A failed read of the active notifications counts as not shown, which lets the post go
        // ahead.
        val isActive = runCatching {
            NotificationHelper.notificationManager.activeNotifications.any {
                it.id == 10225562
            }
        }.getOrDefault(false)
        if (isActive && !force) {
            return
        }
        StringDecoder.decodeString(byteArrayOf())
        System.currentTimeMillis()
        // Any exception from building or notifying is swallowed here, so callers never see a
        // failure.
        runCatching {
            val notification = buildNotification()

            NotificationHelper.notificationManager.notify(10225562, notification)
            // The badge timestamp and count are refreshed only after a successful notify and only
            // when the tag list contains the checked tag.
            val hasTag = BadgeManager.getTags().contains(
                StringDecoder.decodeString(byteArrayOf()),
            )
            StringDecoder.decodeString(byteArrayOf())
            if (hasTag) {
                BadgeManager.let {
                    it.lastBadgeTime = System.currentTimeMillis()
                    it.applyBadgeCount()
                }
            }
        }
    }

    fun buildNotification(): Notification {
        val channelId = StringDecoder.decodeString(byteArrayOf())
        val channelName = StringDecoder.decodeString(byteArrayOf())
        // Channels exist only from API 26. Recreating the same channel id on every build is
        // allowed. The title uses channelName, but the channel is named with channelId.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT,
            ).apply {
                this.setDescription(
                    StringDecoder.decodeString(byteArrayOf()),
                )
            }
            val notificationManager = AdSettings.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        // While the cooldown runs, the value is -1 and lastBadgeCount keeps its old value.
        // Otherwise the found index, or -1 when none is found, is also stored. For example, if
        // host 1 fails and host 2 passes, 2 is stored.
        val badgeCount = if (!BadgeManager.isCooldownExpired()) -1 else
            (BadgeManager.findWorkingHostIndex() ?: -1)
                .also { BadgeManager.lastBadgeCount = it }

        val collapsed = RemoteViews(
            AdSettings.getContext().packageName,
            R.layout.judexces,
        ).apply {
            bindClickActions(this, StringDecoder.decodeString(byteArrayOf()))
            bindCountViews(this, badgeCount)
        }

        val uniqueTag = StringDecoder.decodeString(byteArrayOf())
        // pendingTags gains one nanoTime-suffixed entry per build and is never trimmed here.
        pendingTags.add(uniqueTag + System.nanoTime())

        requestCodeCounter += uniqueTag.length

        val expanded = RemoteViews(
            AdSettings.getContext().packageName,
            R.layout.figuremin,
        ).apply {
            bindClickActions(this, StringDecoder.decodeString(byteArrayOf()))
            bindCountViews(this, badgeCount)
        }

        // The mipmap icon is used below API 33 and the drawable from API 33 on.
        val smallIcon = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU)
            R.mipmap.sorrltrat
        else
            R.drawable.otherurgla

        return NotificationCompat.Builder(AdSettings.getContext(), channelId).also {
            it.setSmallIcon(smallIcon)
            it.setColor(androidx.core.content.ContextCompat.getColor(
                AdSettings.getContext(), R.color.nigglwate
            ))
            it.setContentTitle(channelName)
            it.setCustomBigContentView(expanded)
            it.setCustomContentView(collapsed)
            it.setWhen(System.currentTimeMillis())
            // Low priority, no sound, alert-once, ongoing and not auto-cancelled keep repeated
            // reposts quiet and the notification hard to dismiss.
            it.setPriority(NotificationCompat.PRIORITY_LOW)
            it.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            it.setSound(null)
            it.setShowWhen(false)
            it.setOnlyAlertOnce(true)
            it.setOngoing(true)
            it.setAutoCancel(false)
        }.build()
    }

    /**
     * Each button gets its own NotificationType, so the activity can tell which one was tapped.
     */
    fun bindClickActions(views: RemoteViews, tag: String) {
        views.setOnClickPendingIntent(
            R.id.convescrea,
            createPendingIntent(NotificationType.PRIMARY_ACTION, tag),
        )
        views.setOnClickPendingIntent(
            R.id.indusurg,
            createPendingIntent(NotificationType.SECONDARY_ACTION, tag),
        )
        views.setOnClickPendingIntent(
            R.id.interfutil,
            createPendingIntent(NotificationType.TERTIARY_ACTION, tag),
        )
    }

    /**
     * At most one of the three host views is visible. Passing -1 hides all three. The three labels
     * are refilled from string resources through vUUw3 on every build.
     */
    fun bindCountViews(
        views: RemoteViews,
        activeHostIndex: Int
    ) {
        views.setViewVisibility(R.id.rejlas, if (activeHostIndex == 1) View.VISIBLE else View.GONE)
        views.setViewVisibility(
            R.id.budmpuls,
            if (activeHostIndex == 2) View.VISIBLE else View.GONE,
        )
        views.setViewVisibility(
            R.id.primadaunt,
            if (activeHostIndex == 3) View.VISIBLE else View.GONE,
        )
        val text = com.google.ads.interactivemedia.v3.impl.wWwvw_2.vUUw3(R.string.comast)
        views.setTextViewText(R.id.habnfor, text)
        val text1 = com.google.ads.interactivemedia.v3.impl.wWwvw_2.vUUw3(R.string.habiliabl)
        views.setTextViewText(R.id.pumputiou, text1)
        val text2 = com.google.ads.interactivemedia.v3.impl.wWwvw_2.vUUw3(R.string.ashernis)
        views.setTextViewText(R.id.optica, text2)
    }
}
