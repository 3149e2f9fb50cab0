/*
 * Routes a view click to one of thirteen numbered handlers, or to a plain function, and puts the
 * same time gate in front of each. The constructor fixes both the object a handler works on and
 * the handler number. onClick casts target to the type that number expects, so a mismatched pair
 * throws ClassCastException on the first click that gets past the gate. Every branch reads a time
 * through SharedHelpers.currentTime and compares it with lastClickTime. Only after the handler
 * body runs does it store System.currentTimeMillis() back, so the gate is state held by each
 * listener instance.
 */
package app.clicks

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdConfig2
import app.ads.AdManager
import androidx.core.os.bundleOf
import app.compat.ContentInfoBuilder
import app.share.applyLocale
import app.share.matchSupportedLocale
import app.dialog.OptionsDialog
import app.dialog.AnchoredDialog
import app.dialog.FileInfoDialog3
import app.dialog.FragmentLauncher
import app.dialog.InfoDialog
import app.document.DocumentDialog
import app.events.EventLogger
import app.launch.NotificationHelper2
import app.restart.ForegroundTracker
import app.restart.PrefsStore
import settings.AdSettings
import StringDecoder.StringDecoder
import app.util.SharedHelpers
import com.google.firebase.messaging.wWww3_2
import com.google.gson.Gson
import java.util.Objects
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.crisceden.Wildlamwor
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PollativActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.DisseencActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.ToxiccisActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
import dordano.autheuak.sinnar.ficklurtai.intertabl.PremiticidActivity
import dordano.autheuak.sinnar.outenien.AppodullActivity
import ui.launch.FragmentHolder
import ui.launch.LaunchAction

/**
 * Click listener that runs the handler selected by [action] on [target],
 * ignoring clicks that come within 500 ms of the last handled one.
 */
class DebounceClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    /**
     * Time of the last handled click. It starts at 0 and is written only inside accepted branches,
     * so rejected clicks do not push the window forward. Example, with times on the
     * System.currentTimeMillis() scale: after a click handled at 10_000, a click at 10_300 is
     * dropped, and one at 10_501 is accepted because the window still counts from 10_000.
     */
    var lastClickTime = 0L

    /**
     * action is read once per click, and any value outside 0 to 12 sends the click to the function
     * branch. The gate is strict and uses the absolute difference, so a gap of exactly 500 is
     * rejected, and a reading earlier than lastClickTime is judged by its distance alone.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val currentClickTime = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val sub = currentClickTime - lastClickTime
                val diff = Math.abs(sub)
                if (diff > 500L) {
                    with(target as DistnairActivity) {
                        // Flips pinned on the selected item, then hands the same item to
                        // launchTracked and refreshes the icon. If selectedItem is null, the first
                        // !! throws NullPointerException before any of these steps runs.
                        selectedItem!!.pinned = !selectedItem!!.pinned
                        (viewModel.value as SessionViewModel).launchTracked(v.context, selectedItem!!)
                        updateIcon()
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            1 -> {
                val currentClickTime = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val sub = currentClickTime - lastClickTime
                val diff = Math.abs(sub)
                if (diff > 500L) {
                    val context = v.context
                    val holder = target as FragmentHolder
                    val key = StringDecoder.decode(byteArrayOf())
                    EventLogger.logEvent(key, *emptyArray())
                    // The ad is requested only when at least 60000 ms separate now from
                    // ForegroundTracker.lastShownTime, in either direction. Example: last shown at
                    // 100_000 and now 150_000 gives 50_000, so no ad; at 160_000 the gap is
                    // exactly 60_000 and the ad is requested.
                    val intervalPassed = Math.abs(System.currentTimeMillis() - ForegroundTracker.lastShownTime.get()) >= 60000L
                    if (intervalPassed) {
                        AdManager.showAd(AdConfig2.DEFAULT)
                    }
                    // The dialog gets a LaunchAction built from the holder and the click's
                    // context. It is shown on the holder fragment's child fragment manager, which
                    // ties it to that fragment.
                    val dialog = InfoDialog().apply {
                        callback = LaunchAction(holder, context, 0)
                    }
                    dialog.showSafely(holder.fragment.childFragmentManager)
                    lastClickTime = System.currentTimeMillis()
                }
            }
            2 -> {
                val currentClickTime = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val sub = currentClickTime - lastClickTime
                val diff = Math.abs(sub)
                if (diff > 500L) {
                    with((target as PollativActivity).pageAdapter) {
                        // Works as a select-all toggle. When the selected count equals the item
                        // count, every item is cleared; otherwise every item is set selected.
                        // Example: 3 of 5 selected makes all 5 selected, while 5 of 5 clears them.
                        // With no items, 0 equals 0 and the loop does nothing.
                        val isAllSelected =
                            (selectedPageNumbers.size == items.size)
                        val isAllSelectedBool = !isAllSelected
                        items.forEach { (it as app.media.ItemState).selected = isAllSelectedBool }
                        // The full refresh follows the flag changes. onItemsLoaded, if set, then
                        // receives whatever selectedPageNumbers.size reports afterwards.
                        notifyDataSetChanged()
                        onItemsLoaded?.invoke(selectedPageNumbers.size)
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            3 -> {
                val now = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val sub = now - lastClickTime
                val delta = Math.abs(sub)
                if (delta > 500L) {
                    val activity =
                        target as AppodullActivity
                    val options = activity.localeOptions
                    val selectedIndex = activity.adapter.selectedIndex
                    // getOrNull turns an out-of-range selectedIndex, such as -1, into null. A null
                    // pair or locale skips the whole block below, but the gate time is still
                    // updated.
                    val item =
                        (options.items.getOrNull(selectedIndex) as Pair<*, java.util.Locale>?)?.second

                    item?.let { locale ->
                        val pairs = arrayOf(
                            StringDecoder.decode(byteArrayOf()) to locale.language,
                            StringDecoder.decode(byteArrayOf()) to activity.sliderListener.value.toDouble(),
                            StringDecoder.decode(byteArrayOf()) to activity.editText.value
                        )
                        mapOf(*pairs).isEmpty()
                        EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
                        // The chosen locale is serialized with Gson. Any exception is printed and
                        // an empty string takes its place, so the prefs write below happens on
                        // both outcomes.
                        val json = try {
                            Gson().toJson(locale)!!
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        PrefsStore.putString(
                            StringDecoder.decode(byteArrayOf()),
                            json
                        )
                        Objects.toString(locale)
                        // The current configuration locale is passed through matchSupportedLocale
                        // and compared with the chosen one. Only on a mismatch is
                        // AdSettings.defaultLocale() applied and a notification requested with
                        // true.
                        val currentLocale = activity.resources.configuration.locale!!
                        val matchedLocale =
                            matchSupportedLocale(currentLocale, null)
                        if (matchedLocale != locale) {
                            applyLocale(AdSettings.defaultLocale())
                            NotificationHelper2.postNotificationIfNeeded(true)
                        }
                        // The boolean from wWww3_2.wU33w picks the next screen: false starts
                        // PremiticidActivity and true starts SeninlesActivity, both with empty
                        // extras.
                        val granted = wWww3_2.wU33w(activity, StringDecoder.decode(byteArrayOf()))
                        if (!granted) {
                            val intent = Intent(activity, PremiticidActivity::class.java)
                            intent.putExtras(bundleOf())
                            activity.startActivity(intent)
                        } else {
                            val intent = Intent(activity, SeninlesActivity::class.java)
                            intent.putExtras(bundleOf())
                            activity.startActivity(intent)
                        }
                        // Finishing comes after startActivity on both paths, so this screen is
                        // closed once the next one has been launched.
                        activity.finish()
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            4 -> {
                val currentClickTime = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val sub = currentClickTime - lastClickTime
                val diff = Math.abs(sub)
                val shouldProceed = diff > 500L
                if (shouldProceed) {
                    with(target as FileInfoDialog3) {
                        val escapedTitle = titleValue.takeLast(6)
                        val escapedKey =
                            getRecordId().toString().take(4)
                        val subtitleParts = subtitleValue.split(StringDecoder.decode(byteArrayOf()))
                        val lastSubtitlePart = subtitleParts.last()
                        val linkData = listOf(
                            escapedTitle,
                            escapedKey,
                            lastSubtitlePart
                        )
                        linkData.joinToString(StringDecoder.decode(byteArrayOf()))
                        // Dismisses even if the host has already saved its state, a case where a
                        // plain dismiss would throw.
                        dismissAllowingStateLoss()
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            5 -> {
                val currentClickTime = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val delta = currentClickTime - lastClickTime
                val diff = Math.abs(delta)
                val shouldProceed = diff > 500L
                if (shouldProceed) {
                    with(target as OptionsDialog) {
                        val firstPart = (label.value as String).take(8)
                        val middlePart = retryCount.toString()
                        val lastPart = (message.value as String).takeLast(6)
                        listOf(firstPart, middlePart, lastPart).joinToString(
                            separator = StringDecoder.decode(byteArrayOf())
                        )
                        // Dismissal comes before settings is invoked, and a null settings is
                        // skipped by the safe call.
                        dismissAllowingStateLoss()
                        settings.run {
                            this?.invoke()
                        }
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            6 -> {
                val currentClickTime =
                    SharedHelpers.currentTime(
                        byteArrayOf(27),
                        v
                    )
                val delta = currentClickTime - lastClickTime
                val diff = Math.abs(delta)
                val shouldProceed = diff > 500L
                if (shouldProceed) {
                    with(target as AnchoredDialog) {
                        dismissAllowingStateLoss()
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            7 -> {
                val currentClickTime = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val sub = currentClickTime - lastClickTime
                val diff = Math.abs(sub)
                if (diff > 500L) {
                    with(target as FragmentLauncher) {
                        dismissAllowingStateLoss()
                        // callback runs after the dismissal, and only when it is not null.
                        callback.run { this?.invoke() }
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            8 -> {
                val currentClickTime = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val sub = currentClickTime - lastClickTime
                val diff = Math.abs(sub)
                if (diff > 500L) {
                    with(target as InfoDialog) {
                        val factor = (awaitedMap.value as Number).toLong() % 100
                        val parts = listOf(
                            textSetting.value.toString(),
                            extraSetting.value.toString().takeLast(10),
                            System.currentTimeMillis().toString().take(6)
                        )
                        parts.joinToString(StringDecoder.decode(byteArrayOf()))
                        // Unlike branches 5 and 7, the callback here runs before the dismiss call
                        // is made.
                        callback?.invoke()
                        dismissAllowingStateLoss()
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            9 -> {
                val currentClickTime = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val sub = currentClickTime - lastClickTime
                val diff = Math.abs(sub)
                if (diff > 500L) {
                    val view = target as Wildlamwor
                    // Only an AppCompatActivity context triggers a back press. Any other context
                    // makes the safe cast yield null and nothing happens. runCatching swallows any
                    // exception the dispatcher throws, and the gate time is stored in every case.
                    runCatching {
                        (view.context as? AppCompatActivity)
                            ?.onBackPressedDispatcher?.onBackPressed()
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            10 -> {
                val currentClickTime = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val sub = currentClickTime - lastClickTime
                val diff = Math.abs(sub)
                if (diff > 500L) {
                    with(target as DocumentDialog) {
                        // Same order as branch 8: callback first, then dismissal.
                        callback?.invoke()
                        dismissAllowingStateLoss()
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            11 -> {
                val currentClickTime = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val sub = currentClickTime - lastClickTime
                val diff = Math.abs(sub)
                if (diff > 500L) {
                    with(target as DisseencActivity) {
                        val selected = adapter.selectedItems
                        // An empty adapter selection makes the click do nothing apart from the
                        // gate update.
                        if (selected.isNotEmpty()) {
                            // The activity's own selectedItems decides the path. When it is null,
                            // the adapter selection is cleared and passed on to ToxiccisActivity.
                            // Otherwise the selection is returned to the caller with RESULT_OK and
                            // the activity finishes.
                            if (selectedItems == null) {
                                with(adapter) {
                                    // selected was read before this clear. Every row from 0 to
                                    // items.size is then redrawn with the cleared state, and
                                    // onSelectionChanged, if set, gets the new key count.
                                    selectedKeys.clear()
                                    if (items.isNotEmpty()) {
                                        notifyItemRangeChanged(0, items.size)
                                    }
                                    onSelectionChanged?.invoke(selectedKeys.size)
                                }
                                val pairs = arrayOf(StringDecoder.decode(byteArrayOf()) to selected)
                                val intent = Intent(this, ToxiccisActivity::class.java)
                                intent.putExtras(bundleOf(*pairs))
                                startActivity(intent)
                            } else {
                                setResult(Activity.RESULT_OK, Intent().apply {
                                    // The selection is wrapped in a new ArrayList because
                                    // putParcelableArrayListExtra takes an ArrayList.
                                    putParcelableArrayListExtra(StringDecoder.decode(byteArrayOf()), ArrayList(selected))
                                })
                                finish()
                            }
                        }
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            12 -> {
                val currentClickTime = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val sub = currentClickTime - lastClickTime
                val diff = Math.abs(sub)
                if (diff > 500L) {
                    with(target as ToxiccisActivity) {
                        // When wWww3_2.wU33w returns false, ForegroundTracker.skipNextCheck() is
                        // called first. In either case a wWww3_2 is then built on this activity
                        // and its two calls are made in this order.
                        val granted = wWww3_2.wU33w(this, StringDecoder.decode(byteArrayOf()))
                        if (!granted) {
                            ForegroundTracker.skipNextCheck()
                        }
                        val permissionRequest = wWww3_2(this)
                        permissionRequest.wWUvU(StringDecoder.decode(byteArrayOf()))
                        permissionRequest.wWUvW(ContentInfoBuilder(this))
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
            else -> {
                val currentClickTime = SharedHelpers.currentTime(
                    byteArrayOf(27),
                    v
                )
                val sub = currentClickTime - lastClickTime
                val diff = Math.abs(sub)
                if (diff > 500L) {
                    // Generic types are erased at runtime, so this cast checks only that target is
                    // a one-argument function. A function that expects a different argument type
                    // fails with ClassCastException at invoke instead of here.
                    @Suppress("UNCHECKED_CAST")
                    val listener = target as (View) -> Unit
                    listener.invoke(v)
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
}
