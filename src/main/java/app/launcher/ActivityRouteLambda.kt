/*
 * Acts as a callback that branches on id. For id 0 it takes an EmpirevenuActivity, loads an ad,
 * starts the next screen or screens from the permission check, modeValue and the launch intent,
 * then finishes that activity. For any other id it takes an ExpanlinActivity and handles the
 * String it receives: it restores the bars and hides the footer, then opens a SelectionEditDialog
 * for a non-blank string or gives orientation back to the sensor. The id-0 file modes read
 * activity.pendingItem, which LoadConfigCoroutine sets, so that lookup has to finish before invoke
 * runs for it to open ExpanlinActivity.
 */
package app.launcher

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import app.ads.AdManager
import bundles.BundleBuilder
import app.dispatch.DeferredAction2
import app.translate.inference.AppUtils
import app.dialog.SelectionEditDialog
import app.events.EventLogger
import app.files.AdFormat
import app.intent.IntentExt
import app.launch.ViewMode
import StringDecoder.StringDecoder
import app.ui.binding.HomeScreenBinding
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity
import dordano.autheuak.sinnar.ficklurtai.enroburs.triggckl.AscntarActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid.TranstalActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.ConsrseaActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PostlevanActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio.VachodoActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.DisseencActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.apparen.BreakancActivity
import dordano.autheuak.sinnar.outenien.AppodullActivity
import dordano.autheuak.sinnar.scescree.DiameveActivity
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity

/**
 * The id picks both the branch and the type that activity is cast to: 0 needs an
 * EmpirevenuActivity and every other value needs an ExpanlinActivity, otherwise the cast throws a
 * ClassCastException.
 */
class ActivityRouteLambda(
    @JvmField val activity: DiameveActivity<*>,
    @JvmField val id: Int
) : (Any?) -> Unit {
    /**
     * Both branches cast p1 to String?, so a non-null argument of any other type throws. Branch 0
     * makes the cast but does not use the value.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                p1 as String?
                val activity = this.activity as EmpirevenuActivity
                // The ad request uses the resolved next screen and runs before any routing, so it
                // happens on every id-0 path.
                val wwvv_ = activity.resolveNextScreen()
                AdManager.loadAd(activity, wwvv_, activity, null)
                // When hasNotificationPermission returns true, AppodullActivity opens and all mode
                // and intent checks are skipped.
                if (activity.hasNotificationPermission()) {
                    val intent = Intent(activity, AppodullActivity::class.java)
                    intent.putExtras(BundleBuilder.bundleOf())
                    activity.startActivity(intent)
                } else {
                    // Mode 2 routes by the view mode in the launch intent, but only if that intent
                    // has the decoded extra. Mode 3 starts nothing. Mode 4 opens home and then the
                    // media item. Any other value, null included, opens only home.
                    val mode = activity.modeValue.value
                    if (mode != 2) {
                        if (mode != 3) {
                            if (mode != 4) {
                                val intent = Intent(activity, SeninlesActivity::class.java)
                                intent.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent)
                            } else {
                                val intent = Intent(activity, SeninlesActivity::class.java)
                                intent.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent)
                                // A value of -1 means no media id came with the intent. In that
                                // case the code falls back to a Uri stored under
                                // extraKeyMediaItem.
                                val l = activity.intent.getLongExtra(EmpirevenuActivity.extraKeyMediaId, -1L)
                                if (l != -1L) {
                                    activity.openMediaById(l)
                                } else {
                                    val extras = activity.intent.extras
                                    if (extras != null) {
                                        val u = AppUtils.getParcelableCompat(
                                            extras,
                                            EmpirevenuActivity.extraKeyMediaItem,
                                            Uri::class.java
                                        ) as Uri?
                                        if (u != null) {
                                            // The content resolver is asked first. The extension
                                            // lookup below only runs when the resolver returns
                                            // null, and that lookup can also return null.
                                            var type = activity.contentResolver.getType(u)
                                            if (type == null) {
                                                // Fall back to the file extension when the resolver knows no type
                                                type = MimeTypeMap.getSingleton()
                                                    .getMimeTypeFromExtension(
                                                        MimeTypeMap.getFileExtensionFromUrl(u.toString())
                                                    )
                                            }
                                            // This picks the first AdFormat, in declaration order,
                                            // whose mimePrefix contains the resolved type. If none
                                            // matches, format is null and the else branch leaves
                                            // only the home screen open.
                                            val format = AdFormat.entries.firstOrNull {
                                                it.mimePrefix.contains(type)
                                            }
                                            when (format) {
                                                AdFormat.PDF -> {
                                                    // The Uri is passed to GoveuitActivity under the
                                                    // decoded key.
                                                    val pairs = arrayOf(
                                                        Pair(StringDecoder.decode(byteArrayOf()), u)
                                                    )
                                                    val intent2 = Intent(activity, GoveuitActivity::class.java)
                                                    intent2.putExtras(BundleBuilder.bundleOf(*pairs))
                                                    activity.startActivity(intent2)
                                                }

                                                // Word, Excel and PowerPoint files all open in
                                                // BreakancActivity with the same Uri extra.
                                                AdFormat.WORD, AdFormat.EXCEL, AdFormat.PPT -> {
                                                    val pairs = arrayOf(
                                                        Pair(StringDecoder.decode(byteArrayOf()), u)
                                                    )
                                                    val intent2 = Intent(activity, BreakancActivity::class.java)
                                                    intent2.putExtras(BundleBuilder.bundleOf(*pairs))
                                                    activity.startActivity(intent2)
                                                }

                                                else -> {}
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (activity.intent.hasExtra(StringDecoder.decode(byteArrayOf()))) {
                        // Route according to the view mode passed with the launch intent
                        when (val viewMode = IntentExt.getViewMode(activity.intent)) {
                            // A missing view mode behaves exactly like HOME: only SeninlesActivity
                            // starts.
                            null -> {
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent1)
                            }

                            ViewMode.HOME -> {
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent1)
                            }

                            // Home starts first and the target second, so the target opens on top
                            // of the home screen in the task. Each mode below that opens a second
                            // screen follows the same order.
                            ViewMode.DISSEENC -> {
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent1)
                                val intent3 = Intent(activity, DisseencActivity::class.java)
                                intent3.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent3)
                            }

                            ViewMode.TRANSTAL -> {
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent1)
                                val intent3 = Intent(activity, TranstalActivity::class.java)
                                intent3.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent3)
                            }

                            ViewMode.VACHODO -> {
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent1)
                                val intent3 = Intent(activity, VachodoActivity::class.java)
                                intent3.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent3)
                            }

                            ViewMode.POSTLEVAN -> {
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent1)
                                val intent3 = Intent(activity, PostlevanActivity::class.java)
                                intent3.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent3)
                            }

                            // PENDING_FILE, RECENT_FILE and LAST_FILE behave the same way.
                            ViewMode.PENDING_FILE -> {
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent1)
                                // ExpanlinActivity opens only when pendingItem is set, and it
                                // receives the item's size under the decoded key. If
                                // LoadConfigCoroutine's lookup failed or has not run yet,
                                // pendingItem is null and only home opens.
                                if (activity.pendingItem != null) {
                                    val pairs = arrayOf(
                                        Pair(StringDecoder.decode(byteArrayOf()), activity.pendingItem!!.size)
                                    )
                                    val intent3 = Intent(activity, ExpanlinActivity::class.java)
                                    intent3.putExtras(BundleBuilder.bundleOf(*pairs))
                                    activity.startActivity(intent3)
                                }
                            }

                            ViewMode.CONSRSEA -> {
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent1)
                                // ConsrseaActivity always receives the constant 1 under the
                                // decoded key.
                                val pairs = arrayOf(
                                    Pair(StringDecoder.decode(byteArrayOf()), 1)
                                )
                                val intent3 = Intent(activity, ConsrseaActivity::class.java)
                                intent3.putExtras(BundleBuilder.bundleOf(*pairs))
                                activity.startActivity(intent3)
                            }

                            ViewMode.RECENT_FILE -> {
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent1)
                                if (activity.pendingItem != null) {
                                    val pairs = arrayOf(
                                        Pair(StringDecoder.decode(byteArrayOf()), activity.pendingItem!!.size)
                                    )
                                    val intent3 = Intent(activity, ExpanlinActivity::class.java)
                                    intent3.putExtras(BundleBuilder.bundleOf(*pairs))
                                    activity.startActivity(intent3)
                                }
                            }

                            ViewMode.LAST_FILE -> {
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent1)
                                if (activity.pendingItem != null) {
                                    val pairs = arrayOf(
                                        Pair(StringDecoder.decode(byteArrayOf()), activity.pendingItem!!.size)
                                    )
                                    val intent3 = Intent(activity, ExpanlinActivity::class.java)
                                    intent3.putExtras(BundleBuilder.bundleOf(*pairs))
                                    activity.startActivity(intent3)
                                }
                            }

                            ViewMode.MEDIA, ViewMode.MEDIA_SHARED, ViewMode.MEDIA_SAVED -> {
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent1)
                                // The media item opens on top of home only if the intent carries a
                                // media id. Otherwise only home is shown.
                                val l = IntentExt.getMediaId(activity.intent)
                                StringDecoder.decode(byteArrayOf())
                                if (l != null) {
                                    activity.openMediaById(l)
                                }
                            }

                            ViewMode.ASCNTAR -> {
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent1)
                                val intent3 = Intent(activity, AscntarActivity::class.java)
                                intent3.putExtras(BundleBuilder.bundleOf())
                                activity.startActivity(intent3)
                            }

                            // Tab modes open no second screen. Home gets the mode's ordinal under
                            // the decoded key, so reordering the ViewMode entries changes the
                            // value home receives.
                            ViewMode.TAB_RECENT, ViewMode.TAB_FILES, ViewMode.TAB_FAVORITES -> {
                                val pairs = arrayOf(
                                    Pair(StringDecoder.decode(byteArrayOf()), viewMode!!.ordinal)
                                )
                                val intent1 = Intent(activity, SeninlesActivity::class.java)
                                intent1.putExtras(BundleBuilder.bundleOf(*pairs))
                                activity.startActivity(intent1)
                            }
                        }
                    }
                }
                // This runs after every id-0 path, including the permission path, mode 3 and
                // unmatched formats. The launcher is removed even when nothing was started.
                activity.finish()
            }

            else -> {
                // This branch handles every id other than 0.
                val s = p1 as String?
                val activity = this.activity as ExpanlinActivity
                // stateFlag is cleared, the bars are shown and the footer is hidden before the
                // string is checked, so both outcomes leave the screen in the same restored state.
                activity.stateFlag = false
                activity.showBars()
                val loadingView = activity.binding.footerContainer
                loadingView.visibility = View.GONE
                // A null, empty or whitespace-only string skips the event and the dialog. Only
                // orientation is reset.
                if (!s.isNullOrBlank()) {
                    EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
                    val dialog = SelectionEditDialog()
                    // The string is passed to the dialog under the decoded key.
                    dialog.arguments = BundleBuilder.bundleOf(
                        Pair(StringDecoder.decode(byteArrayOf()), s)
                    )
                    // The dialog's result goes to a DeferredAction2 bound to this activity with id
                    // 2.
                    dialog.resultListener = DeferredAction2(activity, 2)
                    dialog.show(activity.supportFragmentManager)
                } else {
                    // Let the sensor decide the orientation again
                    activity.requestedOrientation = 4
                }
                StringDecoder.decode(byteArrayOf())
            }
        }
    }
}
