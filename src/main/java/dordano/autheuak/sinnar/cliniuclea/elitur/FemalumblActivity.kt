/*
 * Reads extras from the launching intent, then either clears a badge or, once a mode resolves,
 * logs an event and cancels that mode's notification, depending on the payload kind. It picks one
 * of two target activities from the route extra and a setting, and starts it with every incoming
 * extra forwarded. Before starting the target, it finishes every entry of EventBuffer.pending and
 * logs an async event. It also hands RequestGuard a once-per-install logging action. It finishes
 * itself right after startActivity, so it does not stay on the back stack.
 */
package dordano.autheuak.sinnar.cliniuclea.elitur

import StringDecoder.StringDecoder
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.events.EventLogger
import app.launch.BadgeManager
import app.launch.Level
import app.launch.NotificationHelper
import launch.PayloadKind
import app.launch.ViewMode
import app.launcher.ResultKind
import app.lifecycle.EventBuffer
import app.lifecycle.coroutines.RequestGuard
import app.settings.SettingsLoader
import com.facebook.vUwww_2
import result.LazyFactory
import java.util.LinkedHashSet
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity

/**
 * Activity trung gian: đọc extras của intent, ghi sự kiện rồi mở activity đích.
 */
class FemalumblActivity : Activity() {
    // ⚡ LAZY items
    private val _lazyA by LazyFactory.create { intent.getIntExtra(StringDecoder.decode(byteArrayOf()), -1) }
    /**
     * Evaluated only on first access; a missing extra yields -2, and nothing in onCreate reads
     * these lazy values.
     */
    private val _lazyB by LazyFactory.create { intent.getIntExtra(StringDecoder.decode(byteArrayOf()), -2) }
    private val _lazyC by LazyFactory.create { intent.getIntExtra(StringDecoder.decode(byteArrayOf()), -2) }

    /**
     * Picked once per instance in the range 0 until 10000; its only use is choosing between the
     * two decode branches after the payload handling.
     */
    val randomValue: Double = Math.random() * 10000
    /**
     * LinkedHashSet keeps insertion order and ignores duplicate items.
     */
    private val pendingItems = LinkedHashSet<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives -1, and getOrNull turns that or any out-of-range ordinal into
        // null, so the whole payload block is skipped: -1 skips it, and 0 selects the first
        // PayloadKind.
        val payloadKinds = intent.getIntExtra(StringDecoder.decode(byteArrayOf()), -1)
        val payloadKindOrdinal = payloadKinds
        val payloadKind = PayloadKind.entries.getOrNull(payloadKindOrdinal)
        if (payloadKind != null) {
            when (payloadKind) {
                PayloadKind.BADGE -> {
                    // A missing extra gives -2, which matches no ViewMode ordinal, so no badge is
                    // cleared, but the event below is still logged.
                    val modeOrdinal = intent.getIntExtra(StringDecoder.decode(byteArrayOf()), -2)
                    when (modeOrdinal) {
                        // PRIMARY, SECONDARY and TERTIARY map to badge numbers 1, 2 and 3.
                        ViewMode.PRIMARY.ordinal -> BadgeManager.clearBadgeIfCurrent(1)
                        ViewMode.SECONDARY.ordinal -> BadgeManager.clearBadgeIfCurrent(2)
                        ViewMode.TERTIARY.ordinal -> BadgeManager.clearBadgeIfCurrent(3)
                    }
                    EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
                }
                else -> {
                    val modeOrdinal = intent.getIntExtra(StringDecoder.decode(byteArrayOf()), -2)
                    // Ordinal âm nghĩa là không có mode
                    val mode = if (modeOrdinal >= 0) vUwww_2.wWwvw(modeOrdinal) else null
                    if (mode != null) {
                        // A missing string becomes "", and a missing or unknown level key falls
                        // back to Level.DEFAULT on the next line.
                        val from = intent.getStringExtra(StringDecoder.decode(byteArrayOf())) ?: ""
                        val actionLevelKey = intent.getStringExtra(StringDecoder.decode(byteArrayOf())) ?: ""
                        val actionLevel = Level.byKey[actionLevelKey] ?: Level.DEFAULT

                        EventLogger.logEvent(
                            StringDecoder.decode(byteArrayOf()),
                            StringDecoder.decode(byteArrayOf()) to from,
                            StringDecoder.decode(byteArrayOf()) to actionLevel.key,
                            StringDecoder.decode(byteArrayOf()) to mode.labels[1]
                        )

                        // Reached only when the mode resolved, so a negative mode ordinal leaves
                        // notifications untouched.
                        NotificationHelper.cancelNotification(mode)
                    }
                }
            }

            // Chỉ giải mã chuỗi, kết quả không được dùng
            if (randomValue > 5000) {
                StringDecoder.decode(byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf())
            }
        }

        // A missing route gives -2, which always takes the EmpirevenuActivity branch.
        val routeValue = intent.getIntExtra(StringDecoder.decode(byteArrayOf()), -2)

        // Chọn activity đích theo route và cấu hình
        val targetActivityClass = if (
            routeValue < 0 ||
            routeValue >= ViewMode.entries.size ||
            SettingsLoader.getSettings().config.value == StringDecoder.decode(byteArrayOf())
        ) {
            // With three ViewMode entries, routes -2 and 3 both land here, as does any route when
            // the config value matches the decoded string; only 0, 1 or 2 with another config
            // value reach SeninlesActivity.
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()) to StringDecoder.decode(byteArrayOf()))
            EmpirevenuActivity::class.java
        } else {
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()) to StringDecoder.decode(byteArrayOf()))
            SeninlesActivity::class.java
        }

        val targetIntent = Intent(this, targetActivityClass).apply {
            // putExtras runs after this line, so an incoming extra with the same key replaces the
            // ROUTED ordinal.
            putExtra(StringDecoder.decode(byteArrayOf()), ResultKind.ROUTED.ordinal)
            // Assigning flags replaces any flags set earlier rather than adding to them.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtras(intent)
        }

        // Đóng các activity đang được theo dõi
        EventBuffer.pending.forEach { activity ->
            (activity as Activity).finish()
        }

        EventLogger.logEventAsync(StringDecoder.decode(byteArrayOf()))

        val onceEventName = StringDecoder.decode(byteArrayOf())
        val onceKey = StringDecoder.decode(byteArrayOf())
        // The logging action is handed to RequestGuard under onceKey, with the event name captured
        // before the call.
        RequestGuard.runOnceOnInstall(onceKey) { EventLogger.logEvent(onceEventName) }

        // Started before finish, so the target opens while this activity closes.
        startActivity(targetIntent)
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
