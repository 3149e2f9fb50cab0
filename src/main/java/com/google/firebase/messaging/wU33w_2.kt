/*
 * Implements Runnable so that one object can carry any of twenty-nine listed tasks, each picked in
 * run() by the integer kind and applied to target, which each branch casts to the type it expects,
 * so a kind paired with the wrong target fails with a ClassCastException only when run. Many kinds
 * just forward the cast target to a method of its own type. A few carry their own logic:
 * persisting a string deque to SharedPreferences, anchoring a dialog over the first list item,
 * turning an app event request into batched Conversions API events sent over HTTP, loading an
 * emoji font and recreating an activity. The private helpers are reached only through run(), and
 * any kind outside 0 to 28 falls to the InMobi branch at the end.
 */
package com.google.firebase.messaging

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.RectF
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.InputRowBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.ListPanelBinding
import bridge.WebBridgeHandler
import bundle.BundleBuilder
import capi.CredentialsHolder
import capi.DataTemplate
import capi.EventField
import capi.EventType
import capi.FieldKind
import capi.ParamType
import capi.RetryCallback
import cc.galvizo.android.proxy.api.GalviZoConfig
import com.facebook.LoggingBehavior
import com.facebook.internal.vWWvU_2
import com.facebook.vUwww_2
import com.facebook.vWw3W_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.environment.thread.IronSourceThreadManager
import com.tradplus.ads.base.config.UserImpEcpmManager
import com.tradplus.ads.base.network.BaseHttpRequest
import com.tradplus.ads.mgr.AdShareMgr
import com.tradplus.ads.mgr.interstitial.InterstitialMgr
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.vUW3w_2
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import androidx.core.provider.FontsContractCompat
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import app.dialog.AnchoredDialog
import app.dialog.InputDialogFragment
import dialog.InputFocusBlock
import app.dialog.PdfNameDialog
import dialog.PdfNameFocusBlock
import dispatch.DispatchRunnable
import dispatch.PrefsWriter
import emoji.EmojiFontLoader
import enums.EnumUtils
import handlers.DropdownHandler
import handlers.PopupHandler
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.tellevo.ads.common.service.IRequestService
import org.tellevo.ads.core.loader.wwf
import app.restart.PrefsStore
import query.ContentQuery
import recreate.ActivityRecreator
import recreate.LifecycleCheckCallbacks
import sheet.SideSheetHandler
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.MisgionaActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PollativActivity
import StringDecoder.StringDecoder
import app.translate.inference.AppUtils

/** Runs one of several tasks on [target], chosen by [kind]. */
class wU33w_2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {

    // EmojiFontLoader: fetch the font, build the metadata repo and report it to the callback
    private fun loadEmojiFont() {
        // Every read of loader.callback happens under loader.lock, so a callback cleared elsewhere
        // under the same monitor is seen here; when it is already null nobody would receive a
        // result, and the fetch is skipped entirely.
        val loader = target as EmojiFontLoader

        synchronized(loader.lock) { if (loader.callback == null) return }

        try {
            // The fetched result carries a status code and the font uri; status 0 is the only
            // value that lets loading continue.
            val fontResult = loader.fetchResult()
            val statusCode: Int = fontResult.resultCode
            if (statusCode == 2) {
                // only waits until the lock is free
                synchronized(loader.lock) {
                }
            }

            // Any non-zero status becomes a RuntimeException that the outer catch reports through
            // onFailed; e.g. status 2 first passes the empty lock block above, then still throws
            // here with the message ending in (2).
            if (statusCode != 0) {
                throw RuntimeException(
                    "fetchFonts result is not OK. ($statusCode)"
                )
            }

            // The trace sections nest: the outer covers building the typeface and mapping the
            // file, the inner only MetadataRepo.create, and each finally closes its own section so
            // begin and end stay paired even when a step throws.
            val repo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                // The typeface is built from the single fetched result, with no cancellation
                // signal passed.
                val typeface = FontsContractCompat.buildTypeface(
                    loader.context,
                    null,
                    arrayOf(fontResult),
                )
                val buffer = AppUtils.mapUri(loader.context, fontResult.uri)
                // A missing mapped buffer or a missing typeface both count as failure; the
                // exception escapes to the outer catch and is reported through onFailed instead of
                // onLoaded.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    androidx.emoji2.text.MetadataRepo.create(typeface, buffer)
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            // The callback is read again under the lock because it may have been cleared while the
            // font was loading; if it is null by then, the repo is dropped with no report.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(repo)
            }
            // complete() runs after the callback on the success path here, and the catch below
            // calls it on the failure path as well.
            loader.complete()
        } catch (t: Throwable) {
            // Any Throwable from fetching, mapping or building ends up here and is handed to
            // onFailed under the same lock as onLoaded.
            synchronized(loader.lock) {
                loader.callback?.onFailed(t)
            }
            loader.complete()
        }
    }

    // InputDialogFragment: focus the input field and start the fragment's block
    private fun focusInputField() {
        val fragment = target as InputDialogFragment
        // Focus is requested before the coroutine starts, so the launched block runs with the
        // field already focused.
        fragment.binding.inputField.requestFocus()
        // The block runs in the fragment's view lifecycle scope, so it is cancelled when the
        // fragment's view is destroyed, not when the fragment itself goes away.
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            EmptyCoroutineContext,
            CoroutineStart.DEFAULT,
            InputFocusBlock(fragment, null) as suspend CoroutineScope.() -> Unit,
        )
    }

    // Recreates the activity; before API 28 through the activity thread where possible
    private fun recreateActivity() {
        val activity = target as Activity
        // Nothing at all happens for an activity that is already finishing.
        if (!activity.isFinishing) {
            val sdk = Build.VERSION.SDK_INT
            // From API 28 the platform recreate is used directly, with no reflection.
            if (sdk >= 28) {
                activity.recreate()
            } else {
                // API 26 and 27 need the relaunch method resolved by ActivityRecreator; other
                // older levels only need one of the two performStop methods. E.g. on API 27 with
                // relaunchMethod null the condition fails and the plain recreate at the end runs.
                val isOreo = sdk == 26 || sdk == 27
                val relaunchMethod = ActivityRecreator.relaunchMethod
                if ((!isOreo || relaunchMethod != null) &&
                    (ActivityRecreator.performStopMethod != null || ActivityRecreator.performStopMethodLegacy != null)
                ) {
                    try {
                        // The token and the activity thread are read from fields of the activity;
                        // if either is null the code falls through to the plain recreate.
                        val token = ActivityRecreator.tokenField.get(activity)
                        if (token != null) {
                            val activityThread = ActivityRecreator.mainThreadField.get(activity)
                            if (activityThread != null) {
                                val application = activity.application
                                val callbacks = LifecycleCheckCallbacks(activity)
                                // The callbacks are registered before any relaunch so they observe
                                // the activity's lifecycle events that follow.
                                application.registerActivityLifecycleCallbacks(callbacks)
                                val handler = ActivityRecreator.mainHandler
                                // Posted to the main handler, so this step runs later on the main
                                // thread, after this method has returned, with the callbacks and
                                // the token.
                                handler.post(DispatchRunnable(callbacks, token, false, 19))
                                try {
                                    if (isOreo) {
                                        // Invoked reflectively on the activity thread with the
                                        // token and fixed arguments; the argument list must match
                                        // the method ActivityRecreator resolved for API 26 and 27.
                                        relaunchMethod!!.invoke(
                                            activityThread, token, null, null, 0, false, null, null, false, false,
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    // Posted in finally, so this second step with the application
                                    // and the callbacks is queued whether the relaunch succeeds or
                                    // throws.
                                    handler.post(DispatchRunnable(application, callbacks, false, 20))
                                }
                                // Returning here keeps the plain recreate below from running a
                                // second time.
                                return
                            }
                        }
                    } catch (e: Throwable) {
                        // falls back to a plain recreate below
                    }
                }
                // Reached when the API 26/27 relaunch method or both performStop methods are
                // missing, when the token or the thread is null, or after a reflection failure.
                activity.recreate()
            }
        }
    }

    /**
     * Covers the unchecked casts of the deque to ArrayDeque<String> and of the mapped events to a
     * collection of maps.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts target to its own type; kinds 0 to 28 are listed and every other value
        // goes to the final branch.
        when (kind) {

            0 -> {
                // PrefsWriter.persist
                val w = target as PrefsWriter
                // The deque itself is the monitor, so code that changes it under the same lock
                // cannot do so while it is being joined and saved.
                synchronized(w.deque as ArrayDeque<*>) {
                    val editor = (w.prefs as SharedPreferences).edit()
                    val key = w.key as String
                    // Each item is followed by the separator, the last one too: items a and b with
                    // separator ',' are stored as 'a,b,'.
                    val joined = StringBuilder()
                    for (item in w.deque as ArrayDeque<String>) {
                        joined.append(item)
                        joined.append(w.separator as String)
                    }
                    // commit() writes synchronously and returns only after the write, so this task
                    // blocks its thread while the preferences are saved.
                    editor.putString(key, joined.toString()).commit()
                }
            }

            1 -> {
                val holder = target as vWWvW_2
                holder.wWwvv.action
                // trySetResult completes the held task source with a null result; unlike setResult
                // it does not throw when the source is already complete.
                holder.vvwvv.trySetResult(null)
            }

            2 -> {
                val latch = target as CountDownLatch
                // Kinds 2 to 15 only hand the cast target to a method of its type; what each one
                // does lives in that class.
                IronSourceThreadManager.vvwvv(latch)
            }

            3 -> {
                val manager = target as UserImpEcpmManager
                UserImpEcpmManager.wWwvv(manager)
            }

            4 -> {
                BaseHttpRequest.wWwvv(target as BaseHttpRequest)
            }

            5 -> {
                AdShareMgr.vvwvv(target as AdShareMgr)
            }

            6 -> {
                InterstitialMgr.wWwvv(target as InterstitialMgr)
            }

            7 -> {
                UnityAdsImplementation.vvwvv(target as IUnityAdsTokenListener)
            }

            8 -> {
                BiddingBaseManager.vvwwW(target as BiddingBaseManager)
            }

            9 -> {
                ShowOperationState.wWwvv(target as ShowOperationState)
            }

            10 -> {
                BannerView.wWwvv(target as BannerView)
            }

            11 -> {
                ScarBannerContainer.wWwvv(target as ScarBannerContainer)
            }

            12 -> {
                vUW3w_2.vvwvv(target as vUW3w_2)
            }

            13 -> {
                com.vungle.ads.internal.load.vUUvU_2.wWwvv(target as com.vungle.ads.internal.load.vUUvU_2)
            }

            14 -> {
                val listener = target as IRequestService.RequestListener
                wwf.wWwvv(listener)
            }

            15 -> {
                WebBridgeHandler.handle(target as WebBridgeHandler)
            }

            16 -> {
                // PollativActivity pop up task
                val activity = target as PollativActivity
                // Kind 16 reads ListItemBinding from PollativActivity; kind 17 repeats the same
                // steps with ListPanelBinding from MisgionaActivity.
                val binding = activity.binding as ListItemBinding
                val list = binding.itemList
                val listLayout = list.getLayoutManager()
                val listManager = listLayout as? LinearLayoutManager

                // If no linear layout, return
                if (listManager == null) {
                    return
                }

                // If the first view from 0 position is null, return
                val firstView = listManager.findViewByPosition(0)
                // findViewByPosition returns null when item 0 is not laid out, e.g. when the list
                // is scrolled past it, so no dialog is shown then.
                if (firstView == null) {
                    return
                }

                // Set rect bounds based on view
                val viewTop = activity.binding as ListItemBinding
                val boundView = activity.binding as ListItemBinding
                // The rect is in the activity's coordinates: the item's top inside the list plus
                // the list's top, minus the adapter's status bar space. E.g. item top 0, list top
                // 200 and status bar space 60 give top 140; with item height 120 the bottom is
                // 260, while left and right come straight from the item.
                val newTop = firstView.top.toFloat() + viewTop.itemList.getTop() -
                    boundView.itemAdapter.statusBarSpaceHeight
                val viewLeft = firstView.left.toFloat()
                val viewRight = firstView.right.toFloat()
                val viewBottom = firstView.height + newTop
                val rect = RectF(viewLeft, newTop, viewRight, viewBottom)

                // Show the dialog anchored at the first item
                val dialog = AnchoredDialog()
                val storeSourceKey = StringDecoder.decode(byteArrayOf())
                val args = BundleBuilder.bundleOf(Pair(storeSourceKey, rect))
                // The rect reaches the dialog only through its arguments bundle, which is set
                // before show() is called.
                dialog.arguments = args

                dialog.show(activity.supportFragmentManager)
                val prefKey = StringDecoder.decode(byteArrayOf())
                // The preference write follows show() directly, in the same run, without waiting
                // for the dialog to appear.
                PrefsStore.writeValue(prefKey, false)
            }

            17 -> {
                // MisgionaActivity pop up task
                val activity = target as MisgionaActivity
                // Mirrors kind 16 step for step; only the activity and binding types differ, so
                // the rect arithmetic and dialog steps are identical.
                val binding = activity.binding as ListPanelBinding
                val list = binding.itemList
                val listLayout = list.getLayoutManager()
                val listManager = listLayout as? LinearLayoutManager

                // If no linear layout, return
                if (listManager == null) {
                    return
                }

                // If the first view from 0 position is null, return
                val firstView = listManager.findViewByPosition(0)
                if (firstView == null) {
                    return
                }

                // Set rect bounds based on view
                val viewTop = activity.binding as ListPanelBinding
                val boundView = activity.binding as ListPanelBinding
                val newTop = firstView.top.toFloat() + viewTop.itemList.getTop() -
                    boundView.itemAdapter.statusBarSpaceHeight
                val viewLeft = firstView.left.toFloat()
                val viewRight = firstView.right.toFloat()
                val viewBottom = firstView.height + newTop
                val rect = RectF(viewLeft, newTop, viewRight, viewBottom)

                // Show the dialog anchored at the first item
                val dialog = AnchoredDialog()
                val storeSourceKey = StringDecoder.decode(byteArrayOf())
                val args = BundleBuilder.bundleOf(Pair(storeSourceKey, rect))
                dialog.arguments = args

                dialog.show(activity.supportFragmentManager)
                val prefKey = StringDecoder.decode(byteArrayOf())
                PrefsStore.writeValue(prefKey, false)
            }

            18 -> {
                // Transforms an app event request into Conversions API events and sends a batch
                val transform = target as vWw3W_2
                // The graph path is split on '/', and only a path of exactly two segments is
                // handled; e.g. 'app/activities' proceeds, while 'activities' or a null path goes
                // to the error log at the end of this branch.
                val pathSegments = transform.vvwvv?.split("/")
                val behaviour = LoggingBehavior.DEVELOPER_ERRORS

                if (pathSegments != null && pathSegments.size == 2) {
                    val endPoint: String
                    try {
                        // Reading credentials throws UninitializedPropertyAccessException when
                        // they were never set; that case is logged and the whole task stops, with
                        // no events queued.
                        endPoint = CredentialsHolder.credentials.baseUrl + "/capi/" +
                            CredentialsHolder.credentials.pixelId + "/events"
                    } catch (t: UninitializedPropertyAccessException) {
                        vUwww_2.vvwvU(
                            behaviour,
                            "CAPITransformerWebRequests",
                            "\n Credentials not initialized Error when logging: \n%s",
                            t,
                        )
                        return
                    }

                    val requestJson = transform.vvwwW
                    val logBehavior = LoggingBehavior.APP_EVENTS
                    val mappedData: List<Map<String, Any?>>?
                    if (requestJson != null) {
                        // The request JSON is flattened to a map, and custom_events is added from
                        // wWwwU so it is handled with the other keys in the loop below.
                        val map = vWWvU_2.vUUvW(requestJson).toMutableMap()
                        map["custom_events"] = transform.wWwwU as Any
                        val data = StringBuilder()
                        // Builds the readable dump for the APP_EVENTS log, one 'key : value' line
                        // per entry, joined with the system line separator.
                        for (key in map.keys) {
                            data.append(key)
                            data.append(" : ")
                            data.append(map[key])
                            data.append(System.getProperty("line.separator"))
                        }
                        vUwww_2.vvwvU(
                            logBehavior,
                            "CAPITransformerWebRequests",
                            "\nGraph Request data: \n\n%s \n\n",
                            data,
                        )

                        val userData = LinkedHashMap<String, Any?>()
                        val appData = LinkedHashMap<String, Any?>()
                        val customData = ArrayList<Map<String, Any?>>()
                        val customParams = LinkedHashMap<String, Any?>()
                        // Only MOBILE_APP_INSTALL and CUSTOM_APP_EVENTS are transformed; any other
                        // event becomes OTHER, skips the key loop and yields no mapped data, so
                        // nothing is queued or sent.
                        val eventType = when (map["event"] as String) {
                            "MOBILE_APP_INSTALL" -> EventType.MOBILE_APP_INSTALL
                            "CUSTOM_APP_EVENTS" -> EventType.CUSTOM
                            else -> EventType.OTHER
                        }

                        if (eventType != EventType.OTHER) {
                            for ((key, value) in map) {
                                // Each key is first looked up among FieldKind entries; keys that
                                // match one go to user or app data according to the template's
                                // kind ordinal, and keys without a match go to the else branch
                                // further down.
                                val field = FieldKind.values().firstOrNull { it.key == key }
                                if (field != null) {
                                    val prscrb = DataTemplate.fieldMap[field]
                                    if (prscrb != null) {
                                        val ordinal = prscrb.kind.ordinal
                                        // Ordinal 1 marks app data stored under the template code
                                        // as a string, ordinal 0 marks user data, and fields with
                                        // other ordinals are dropped; in both stores a code of 0
                                        // is skipped.
                                        if (ordinal != 0) {
                                            // app data field
                                            if (ordinal == 1) {
                                                val mappedAppData = DataTemplate.fieldMap[field]
                                                if (mappedAppData != null) {
                                                    val code = mappedAppData.code
                                                    if (code != 0) {
                                                        appData[code.toString()] = value
                                                    }
                                                }
                                            }
                                        } else if (field == FieldKind.USER_DATA) {
                                            // The user_data field holds a JSON object string whose
                                            // entries are merged into userData; invalid JSON is
                                            // logged, that field is skipped and the other keys are
                                            // still processed.
                                            try {
                                                userData.putAll(
                                                    vWWvU_2.vUUvW(JSONObject(value as String))
                                                )
                                            } catch (err: JSONException) {
                                                vUwww_2.vvwvU(
                                                    logBehavior,
                                                    "AppEventsConversionsAPITransformer",
                                                    "\n transformEvents JSONException: \n%s\n%s",
                                                    value,
                                                    err,
                                                )
                                            }
                                        } else {
                                            val mappedKey = DataTemplate.fieldMap[field]
                                            if (mappedKey != null) {
                                                val code = mappedKey.code
                                                if (code != 0) {
                                                    // Other user-data fields are stored one by one under
                                                    // their template code, e.g. code 5 puts the value
                                                    // under the key '5'.
                                                    userData[code.toString()] = value
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Keys without a FieldKind reach here; only the custom_events
                                    // string of a CUSTOM event is parsed as events, and every
                                    // other key is checked against the data processing option
                                    // names.
                                    if (eventType != EventType.CUSTOM || key != "custom_events" || value !is String) {
                                        // keep the data processing options as they are
                                        var option = 0
                                        // The first candidate whose option name equals the key is
                                        // kept; when none matches, option stays 0 and the key is
                                        // dropped.
                                        for (candidate in EnumUtils.values(3)) {
                                            val optionKey = when (candidate) {
                                                1 -> "data_processing_options"
                                                2 -> "data_processing_options_country"
                                                3 -> "data_processing_options_state"
                                                else -> throw NullPointerException()
                                            }
                                            if (optionKey == key) {
                                                option = candidate
                                                break
                                            }
                                        }
                                        if (option != 0) {
                                            // Matched option keys keep their original name and
                                            // value and are later copied into every outgoing event
                                            // through common.
                                            customParams[key] = value
                                        }
                                        continue
                                    }

                                    val eventsJson = value
                                    val parsed = ArrayList<Map<String, Any?>>()
                                    var parseFailed = false
                                    try {
                                        // custom_events is a JSON array string whose elements are
                                        // each read as a JSON object and flattened to a map; one
                                        // bad element discards the whole array, because
                                        // parseFailed skips the conversion below.
                                        for (item in vWWvU_2.wWwvw(JSONArray(eventsJson))) {
                                            parsed.add(vWWvU_2.vUUvW(JSONObject(item)))
                                        }
                                    } catch (err: JSONException) {
                                        vUwww_2.vvwvU(
                                            logBehavior,
                                            "AppEventsConversionsAPITransformer",
                                            "\n transformEvents JSONException: \n%s\n%s",
                                            eventsJson,
                                            err,
                                        )
                                        parseFailed = true
                                    }

                                    if (!parseFailed && parsed.isNotEmpty()) {
                                        val events = ArrayList<Map<String, Any?>>()
                                        for (event in parsed) {
                                            val cd = LinkedHashMap<String, Any?>()
                                            val converted = LinkedHashMap<String, Any?>()
                                            for (ck in event.keys) {
                                                // Each event key is matched to an EventField and its
                                                // template in paramMap; keys lacking either are left
                                                // out of the converted event.
                                                val cp = EventField.values().firstOrNull { it.key == ck }
                                                val cprscrb = cp?.let { DataTemplate.paramMap[it] }
                                                if (cp != null && cprscrb != null) {
                                                    val pc = cprscrb.key
                                                    val type = cprscrb.type
                                                    if (type != null) {
                                                        // A typed parameter goes into custom_data only when
                                                        // its type is CUSTOM_DATA, after coerce converts the
                                                        // value for that key; parameters with other types
                                                        // are dropped.
                                                        if (type == ParamType.CUSTOM_DATA) {
                                                            cd[pc.rawValue] =
                                                                DataTemplate.coerce(event[ck] as Any, ck) as Any
                                                        }
                                                    } else {
                                                        try {
                                                            val name = pc.rawValue
                                                            // An event name found in aliasMap is replaced by its
                                                            // alias's raw value, and other names pass unchanged;
                                                            // continue skips the time check for this key.
                                                            if (cp == EventField.EVENT_NAME && event[ck] as String? != null) {
                                                                var nameValue = event[ck] as String
                                                                if (DataTemplate.aliasMap.containsKey(nameValue)) {
                                                                    nameValue = DataTemplate.aliasMap[nameValue]?.rawValue ?: ""
                                                                }
                                                                converted[name] = nameValue
                                                                continue
                                                            }
                                                            // The time is cast to Int?, so a time of another
                                                            // type throws ClassCastException; the catch logs it
                                                            // and the event keeps its other fields.
                                                            if (cp == EventField.EVENT_TIME && event[ck] as Int? != null) {
                                                                converted[name] =
                                                                    DataTemplate.coerce(event[ck] as Any, ck) as Any
                                                            }
                                                        } catch (err: ClassCastException) {
                                                            vUwww_2.vvwvU(
                                                                logBehavior,
                                                                "AppEventsConversionsAPITransformer",
                                                                "\n transformEvents ClassCastException: \n %s ",
                                                                err.stackTraceToString(),
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                            // custom_data is attached only when at least one
                                            // CUSTOM_DATA parameter was found; every parsed event
                                            // is kept, even one that converted to an empty map.
                                            if (cd.isNotEmpty()) {
                                                converted["custom_data"] = cd
                                            }
                                            events.add(converted)
                                        }
                                        customData.addAll(events)
                                    }
                                }
                            }
                        }

                        // Fields shared by every outgoing event are gathered in common. For
                        // ordinal 1 each converted event is merged over a copy of common, so the
                        // event's own keys win; e.g. two parsed events give two merged maps.
                        // Ordinal 0 builds one MobileAppInstall event only when install_timestamp
                        // is present; otherwise the result is null and nothing is sent.
                        mappedData = if (eventType != EventType.OTHER) {
                            val installTimestamp = map["install_timestamp"]
                            val common = LinkedHashMap<String, Any?>()
                            common["action_source"] = "app"
                            common["user_data"] = userData
                            common["app_data"] = appData
                            common.putAll(customParams)
                            val ordinal = eventType.ordinal
                            if (ordinal != 0) {
                                if (ordinal == 1 && customData.isNotEmpty()) {
                                    val list = ArrayList<Map<String, Any?>>()
                                    for (entry in customData) {
                                        val merged = LinkedHashMap<String, Any?>()
                                        merged.putAll(common)
                                        merged.putAll(entry)
                                        list.add(merged)
                                    }
                                    list
                                } else {
                                    null
                                }
                            } else if (installTimestamp != null) {
                                val install = LinkedHashMap<String, Any?>()
                                install.putAll(common)
                                install["event_name"] = "MobileAppInstall"
                                install["event_time"] = installTimestamp
                                listOf(install)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        mappedData = null
                    }

                    if (mappedData != null) {
                        // New events are appended to the shared CredentialsHolder.events queue,
                        // which also holds events left over from earlier runs.
                        CredentialsHolder.events.addAll(mappedData as Collection<Map<String, Any>>)
                        // keep at most 1000 cached events
                        val excess = maxOf(0, CredentialsHolder.events.size - 1000)
                        // E.g. 1003 queued events give an excess of 3, so the three oldest at the
                        // front of the queue are dropped.
                        if (excess > 0) {
                            CredentialsHolder.events =
                                CredentialsHolder.events.drop(excess) as MutableList<Map<String, Any>>
                        }

                        // At most 10 events form one batch and are removed from the front of the
                        // queue before sending; e.g. 23 queued events send 10 and leave 13, and
                        // fewer than 10 are all taken.
                        val batchCount = minOf(CredentialsHolder.events.size, 10)
                        val batchEvents = CredentialsHolder.events.slice(0..(batchCount - 1))
                        CredentialsHolder.events.subList(0, batchCount).clear()

                        val batchData = JSONArray(batchEvents)
                        val dataMap = buildMap {
                            put("data", batchData)
                            put("accessKey", CredentialsHolder.credentials.accessKey)
                        }
                        val json = JSONObject(dataMap).toString()
                        val headers = mapOf("Content-Type" to "application/json")

                        // RetryCallback holds this batch and is later invoked with the response
                        // body and the status code.
                        val retry = RetryCallback(batchEvents)
                        try {
                            val url = URL(endPoint)
                            val connection =
                                (url.openConnection() as HttpURLConnection).apply {
                                    requestMethod = "POST"
                                    headers.forEach { h ->
                                        setRequestProperty(h.key, h.value)
                                    }
                                    // doOutput is true only for POST or PUT, here always POST,
                                    // which lets the request body be written.
                                    doOutput = requestMethod == "POST" || requestMethod == "PUT"
                                    // Only the connect timeout is set, to 60 seconds; no read
                                    // timeout is set here.
                                    connectTimeout = 60000
                                }
                            val outputStream = BufferedOutputStream(connection.outputStream)
                            val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                            writer.write(json)
                            writer.flush()
                            writer.close()
                            outputStream.close()
                            val sb = StringBuilder()
                            // The body is read only when the status is not in retryStatusCodes;
                            // for those statuses result stays empty and only the code tells the
                            // callback what happened.
                            if (!CredentialsHolder.retryStatusCodes.contains(connection.responseCode)) {
                                BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { br ->
                                    while (true) {
                                        val line = br.readLine() ?: break
                                        sb.append(line)
                                    }
                                }
                            }
                            val result = sb.toString()
                            vUwww_2.vvwvU(
                                logBehavior,
                                "CAPITransformerWebRequests",
                                "\nResponse Received: \n%s\n%s",
                                result,
                                connection.responseCode,
                            )
                            retry.invoke(result, connection.responseCode)
                        } catch (err: UnknownHostException) {
                            // An unknown host is reported to the callback as HTTP 503 with no
                            // body, the same status as an unavailable server.
                            vUwww_2.vvwvU(
                                logBehavior,
                                "CAPITransformerWebRequests",
                                "Connection failed, retrying: \n%s",
                                err.toString(),
                            )
                            retry.invoke(null, HttpURLConnection.HTTP_UNAVAILABLE)
                        } catch (err: IOException) {
                            // Other IO errors are only logged, under DEVELOPER_ERRORS, and the
                            // callback is not invoked for them.
                            vUwww_2.vvwvU(
                                behaviour,
                                "CAPITransformerWebRequests",
                                "Send to server failed: \n%s",
                                err.toString(),
                            )
                        }
                    }
                } else {
                    // Reached for a null graph path or one that does not split into exactly two
                    // segments; the transform object itself is logged.
                    vUwww_2.vvwvU(
                        behaviour,
                        "CAPITransformerWebRequests",
                        "\n GraphPathComponents Error when logging: \n%s",
                        transform,
                    )
                }
            }

            19 -> {
                val view = target as View
                // The service is looked up from the view's context, and the !! makes a missing
                // input method manager throw here.
                ContextCompat.getSystemService(view.context, InputMethodManager::class.java)!!
                    .showSoftInput(view, 1)
            }

            20 -> {
                recreateActivity()
            }

            21 -> {
                val handler = target as PopupHandler
                handler.updateShowing(true)
            }

            22 -> {
                val handler = target as DropdownHandler
                // The popup's current showing state is passed to updateShowing and stored in
                // lastShowing, so both hold the same value once this runs.
                val shown = handler.view.isPopupShowing
                handler.updateShowing(shown)
                handler.lastShowing = shown
            }

            23 -> {
                val layout = target as TextInputLayout
                layout.requestLayout()
            }

            24 -> {
                val handler = target as SideSheetHandler
                // pending is cleared on every run, before the state check, whether or not the
                // sheet is shown.
                handler.pending = false
                val behavior = handler.sheet as SideSheetBehavior<*>
                // The sheet is shown again only while its behavior is still settling; in any other
                // state nothing more happens.
                if (behavior.state == SideSheetBehavior.STATE_SETTLING) {
                    handler.show(handler.view)
                }
            }

            25 -> {
                val config = target as GalviZoConfig
                config.b()
            }

            26 -> {
                loadEmojiFont()
            }

            27 -> {
                val dialog = target as PdfNameDialog
                // runCatching swallows any exception from focusing or launching, unlike kind 28,
                // whose focusInputField lets it propagate to the caller.
                runCatching {
                    dialog.binding.inputField.requestFocus()
                    dialog.viewLifecycleOwner.lifecycleScope.launch(
                        EmptyCoroutineContext,
                        CoroutineStart.DEFAULT,
                        PdfNameFocusBlock(dialog, null) as suspend CoroutineScope.() -> Unit,
                    )
                }
            }

            28 -> {
                focusInputField()
            }

            else ->
                InMobiUnifiedIdService.a(target as InMobiUserDataModel)
        }
    }
}
