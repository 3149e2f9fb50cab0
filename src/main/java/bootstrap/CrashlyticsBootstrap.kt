/*
 * Implements many unrelated listener and callback interfaces in one class and does the work of
 * each through the constructor's target and kind. Methods with more than one behaviour switch on
 * kind, and each branch casts target to the type it needs. Most other methods forward target and
 * their argument to a static helper. The largest method, create(ComponentContainer), builds the
 * crash-reporting core: it lays out the crash directories, gathers build IDs and package version
 * data, and wires a settings controller that uses cached settings or fetches new ones once data
 * collection is allowed. It then installs an uncaught-exception handler and may finish an
 * interrupted start, waiting up to three seconds. Instances hold no state beyond target and kind,
 * so each one must be built with a target whose type matches the interface method that will be
 * called, or the cast throws ClassCastException.
 */
package bootstrap

import app.adapter2.OnItemClickListener
import app.adapter2.ItemAdapter2 as QuickAdapter

import analytics.AnalyticsConnector

import analyticsbridge.AnalyticsBridge
import analyticsbridge.AnalyticsProxy
import analyticsbridge.StartupCall
import analyticsbridge.Strategy

import appinfo.AppDetails

import bundles.BundleBuilder

import callbacks.DocumentActionCallback

import clock.TimeSource

import components.ComponentContainer
import components.ComponentFactory
import components.RestrictedContainer

import contentinfo.PlatformContentInfoBuilder

import continuations.SettingsFetch

import crashcore.BuildId
import crashcore.ControllerTask
import crashcore.CoreCall
import crashcore.CoreRunnable
import crashcore.CoreUtils
import crashcore.CrashController
import crashcore.CrashCore
import crashcore.CrashHandler
import crashcore.DataCollectionGate
import crashcore.IdentityManager
import crashcore.SessionSubscriber
import crashcore.SessionUuid
import crashcore.TaskForwarder
import crashcore.TaskUtils

import databinding.ContndencBinding

import deferred.ComponentProvider
import deferred.DeferredHandler

import dialogs.DialogMode

import documents.DocumentItem

import firebasecore.AppInstance

import functional.Transformer

import handlers.EventHandler

import holders.Holder

import inputcontent.InputContent

import installations.InstallationsApi

import listeners.LoadErrors
import listeners.ResultListener

import logs.LogFiles

import picker.PickerAdapter
import picker.PickerItem

import platform.PlatformProvider

import reports.ErrorReport

import selection.SelectableItem
import selection.SelectionAdapter

import sessiondeps.SessionChange
import sessiondeps.SessionDependencies
import sessiondeps.SubscriberName

import sessions.SessionsComponent

import settings.Settings
import settings.SettingsController
import settings.SettingsRequest

import settingsdefaults.DefaultSettings

import settingsio.RoutedCall
import settingsio.SettingsCache

import shared.FileMarker
import shared.Values

import storage.CrashStore

import StringDecoder.StringDecoder

import toasts.ToastHelper

import trimming.TrimStrategy

import viewcompat.ContentInfoBuilder
import viewcompat.InsetsListener
import viewcompat.LegacyContentInfoBuilder
import viewcompat.ViewCompatHelper
import viewcompat.ViewInsets

import widgets.ContentReceiverView

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.applovin.impl.i5
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.c
import com.applovin.impl.sdk.d
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.internal.Util

import com.brinerix.sdk.ads.BeesBannerAd
import com.brinerix.sdk.listener.BeesMediaAdEventListener

import com.facebook.appevents.wv33v_2
import com.facebook.internal.vvwvU_2

import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.UW3Ww_2
import com.google.firebase.messaging.vWWvW_2
import com.google.firebase.messaging.vvUw3_2

import com.reader.reapdf.edi.R

import com.tradplus.ads.base.common.TPDataCenter
import com.tradplus.ads.base.common.TPDataManager
import com.tradplus.ads.brinerix.BrinerixMediaVideo

import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.services.core.webview.WebView

import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

import okhttp3.EventListener

import org.tellevo.ads.core.manager.banner.BannerAdsManager

import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PollativActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio.VachodoActivity
import dordano.autheuak.sinnar.outenien.AppodullActivity
import dordano.autheuak.sinnar.outenien.ContndencActivity

/**
 * Shared callback object; [kind] selects which branch handles a call and [target] is the object it acts on.
 */
class CrashlyticsBootstrap(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : DeferredHandler,
    EventListener.Factory,
    Transformer,
    c.b,
    BannerAdsManager.BannerDisplayCallback,
    vvwvU_2,
    ResultListener,
    OnSuccessListener<Any?>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    TPDataCenter.OnTPNetworkTypeListener,
    BeesMediaAdEventListener,
    InsetsListener,
    ComponentFactory,
    OnItemClickListener,
    com.applovin.shadow.okhttp3.EventListener.Factory {

    /**
     * Passes target, which must be a d, together with the event to d.vvwvv; nothing is returned.
     */
    override fun a(event: c.a) {
        d.vvwvv(target as d, event)
    }

    /**
     * Both casts run before the helper is called, so a target or argument of the wrong type throws
     * ClassCastException here.
     */
    override fun apply(o: Any?): Any? {
        return b.vvUw3(target as com.applovin.impl.sdk.ad.vvwvv_2, o as i5)
    }

    /**
     * Hands each new call, together with the target listener, to Util.wWwvv and returns whatever
     * listener that helper produces.
     */
    override fun create(call: Call): com.applovin.shadow.okhttp3.EventListener {
        return Util.wWwvv(target as com.applovin.shadow.okhttp3.EventListener, call)
    }

    /**
     * Target must be a BeesBannerAd; the view to show is passed straight to its static helper.
     */
    override fun displayBanner(view: View) {
        BeesBannerAd.wWwwU(target as BeesBannerAd, view)
    }

    /**
     * The task's result is never read. Kind 12 passes target as an Intent, and kind 13 completes
     * the vvwvv source with null. Every other kind cancels target as a ScheduledFuture, passing
     * false so that a run already in progress is not interrupted. trySetResult returns quietly if
     * the source was already completed, so a repeated completion does not throw.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            12 -> UW3Ww_2.wWwvv(target as Intent)
            13 -> (target as vWWvW_2).vvwvv.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Forwards the event object unchanged; the helper receives target cast to BrinerixMediaVideo.
     */
    override fun onEvent(o: Any?) {
        BrinerixMediaVideo.vvwwU(target as BrinerixMediaVideo, o)
    }

    /**
     * Forwards the network type value to the target data manager's static helper.
     */
    override fun onResult(networkType: Int) {
        TPDataManager.wWwvv(target as TPDataManager, networkType)
    }

    /**
     * Kind 10 handles a FirebaseMessaging token result, kind 18 hands the value to a Function1
     * target, and any other kind treats the value as AppSetIdInfo.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            10 -> {
                val fm = target as FirebaseMessaging
                val token = o as vvUw3_2
                // Both checks must pass. The vUUvW flag is read while holding the token's monitor,
                // and wWwvw(0L) is called only when that flag is false.
                if (fm.wWwwU.vvwvv() && token.vUUvU.wWwvv() != null) {
                    val enqueued = synchronized(token) { token.vUUvW }
                    if (!enqueued) {
                        token.wWwvw(0L)
                    }
                }
            }
            18 -> AndroidAppSetIdDataSource.wWwvv(target as Function1<*, *>, o)
            else -> com.vungle.ads.internal.platform.vvwwW_2.wWwvv(
                target as com.vungle.ads.internal.platform.vvwwW_2,
                o as AppSetIdInfo,
            )
        }
    }

    /**
     * Turns the task's Bundle into a token, trying keys in this order: registration_id, then
     * unregistered, then error. For example, a bundle with only error set to an empty string
     * throws INSTANCE_ID_RESET, error "X" throws IOException("X"), and a bundle with none of the
     * three keys throws SERVICE_NOT_AVAILABLE. getResult(IOException::class.java) rethrows a
     * failed task's IOException directly.
     */
    override fun then(task: Task<Any?>): Any? {
        val bundle = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val err = bundle.getString("error")
                // An empty error string is checked before the null check, so it is kept apart from
                // a missing error key.
                if ("" == err) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (err != null) {
                    throw IOException(err)
                }
                bundle.toString()
                Throwable()
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }

    /**
     * Wraps the InputContent held in holder.value as content info and passes it to the target
     * view. It returns false only when the permission request throws, and otherwise true exactly
     * when performReceiveContent returns null. On API 25 and later, when bit 1 of flags is set,
     * permission is requested first and the native object is added to the extras.
     */
    fun commitContent(holder: Holder, flags: Int, opts: Bundle?): Boolean {
        var opts = opts
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (holder.value as InputContent).requestPermission()
            } catch (e: Exception) {
                return false
            }
            val native = (holder.value as InputContent).unwrap() as Parcelable
            // The caller's bundle is copied rather than changed, and a fresh Bundle is made when
            // none was passed.
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", native)
        }
        val desc = (holder.value as InputContent).getDescription()
        val content = holder.value as InputContent
        // The clip holds a single item: the content URI, labelled with the content's description.
        val clipData = ClipData(desc, ClipData.Item(content.getContentUri()))
        val builder: ContentInfoBuilder
        // API 31 and later use the platform builder. Older versions set clip and source on the
        // legacy builder's fields directly. Both paths use source 2, and both then get the same
        // link URI and extras.
        if (sdkInt >= 31) {
            builder = PlatformContentInfoBuilder(clipData, 2)
        } else {
            val legacy = LegacyContentInfoBuilder()
            builder = legacy
            legacy.clip = clipData
            legacy.source = 2
        }
        builder.setLinkUri(content.getLinkUri())
        builder.setExtras(opts)
        val compat = builder.build()
        val consumed = ViewCompatHelper.performReceiveContent(target as ContentReceiverView, compat)
        return consumed == null
    }

    /**
     * Target is the JSON text of a report. It is parsed only when enabled is true, and written
     * only when both errorMessage and timestamp are present. Any exception from parsing or writing
     * is dropped, so a malformed report is skipped without failing the caller.
     */
    override fun vvwwU(enabled: Boolean) {
        val jsonStr = target as String
        if (enabled) {
            try {
                val data = ErrorReport(jsonStr)
                if (data.errorMessage != null && data.timestamp != null) {
                    wv33v_2.vWw3U(data.fileName, data.toString())
                }
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * Each branch reads the clicked row with getOrNull, so a position outside the adapter's list
     * is ignored instead of throwing.
     */
    override fun onItemClick(adapter: QuickAdapter, view: View, position: Int) {
        when (kind) {
            23 -> {
                // Kind 23 opens PollativActivity, passing the clicked DocumentItem in the extras
                // under the decoded key.
                val item = adapter.items.getOrNull(position) as DocumentItem?
                if (item != null) {
                    val context = view.getContext()
                    val key = StringDecoder.decode(byteArrayOf())
                    val intent = Intent(context, PollativActivity::class.java)
                    intent.putExtras(BundleBuilder.build(Pair(key, item)))
                    context.startActivity(intent)
                }
            }
            24 -> {
                // Kind 24 toggles the item, refreshes only that row, and reports the count after
                // the toggle. For example, with 2 rows selected, tapping an unselected row passes
                // 3 to the listener.
                val holder = target as SelectionAdapter
                val item = holder.items.getOrNull(position) as SelectableItem?
                if (item != null) {
                    item.selected = !item.selected
                    holder.notifyItemChanged(position)
                    val listener = holder.onSelectionChanged
                    if (listener != null) {
                        listener.invoke(holder.selectedItems().size)
                    }
                }
            }
            25 -> {
                // Kind 25 only moves the options adapter's selection; the timestamp and openedAt
                // reads that follow have no effect on the result.
                if (adapter.items.getOrNull(position) as Pair<*, *>? != null) {
                    val activity = target as AppodullActivity
                    activity.optionsAdapter().selectPosition(position)
                    System.nanoTime()
                    (activity.openedAt.value as Number).toLong()
                }
            }
            26 -> {
                // Kind 26 deactivates the action view when the chosen position equals
                // initialPosition and activates it otherwise. With initialPosition 0, tapping row
                // 2 activates it and tapping row 0 again deactivates it.
                if (adapter.items.getOrNull(position) as Pair<*, *>? != null) {
                    val activity = target as ContndencActivity
                    activity.optionsAdapter().selectPosition(position)
                    if (position == activity.initialPosition) {
                        (activity.binding() as ContndencBinding).actionView.deactivate()
                    } else {
                        (activity.binding() as ContndencBinding).actionView.activate()
                    }
                }
            }
            27 -> {
                // Kind 27 shows a PdfNameDialog in STANDARD mode. The callback gets the activity,
                // item and position, so it can act on that row later.
                val item = adapter.items.getOrNull(position) as DocumentItem?
                if (item != null) {
                    val activity = target as VachodoActivity
                    val mode = DialogMode.STANDARD
                    val dialog = app.dialog.PdfNameDialog.newInstance(mode, item)
                    dialog.actionCallback = DocumentActionCallback(activity, item, position, 0)
                    val supportFragmentManager = activity.getSupportFragmentManager()
                    dialog.show(supportFragmentManager)
                }
            }
            else -> {
                // The default branch is a picker with a selection cap. A tap that would add an
                // 11th selection shows a toast and changes nothing. Deselecting is always allowed,
                // because the cap applies only when the entry is not yet selected.
                val entry = adapter.items.getOrNull(position) as PickerItem?
                if (entry != null) {
                    val holder = target as PickerAdapter
                    // At most 10 entries can be selected at once.
                    if (!entry.selected && holder.selectedItems().size >= 10) {
                        ToastHelper.show(R.string.allogen, holder.hostContext())
                    } else {
                        entry.selected = !entry.selected
                        holder.notifyItemChanged(position)
                        val listener = holder.onSelectionChanged
                        if (listener != null) {
                            listener.invoke(holder.selectedItems().size)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 17 forwards to the web-view container helper, and any other kind to the WebView helper;
     * both return the insets the helper produces.
     */
    override fun onApplyInsets(view: View, insets: ViewInsets): ViewInsets {
        return when (kind) {
            17 -> AndroidWebViewContainer.vvwvv(target as AndroidWebViewContainer, view, insets)
            else -> WebView.wWwvv(target as WebView, view, insets)
        }
    }

    /**
     * The incoming value must be LoadErrors; it is handed unchanged to the target handler.
     */
    override fun accept(o: Any?) {
        val glideErrors = o as LoadErrors
        (target as EventHandler).invoke(glideErrors)
    }

    /**
     * Runs when the deferred native component becomes available and stores it in the target
     * proxy's componentRef. Until then, that reference holds whatever the proxy was created with.
     */
    override fun handle(provider: ComponentProvider) {
        val wrapper = target as NativeComponentProxy
        Log.isLoggable("FirebaseCrashlytics", 3)
        val nativeComponent = provider.get() as NativeComponentProxy
        wrapper.componentRef.set(nativeComponent)
    }

    /**
     * Returns the same target listener for every call, so all calls share one listener instance.
     */
    override fun create(call: okhttp3.Call): EventListener {
        return target as EventListener
    }

    /**
     * Pulls its dependencies from the container and checks that the app is not deleted before
     * building anything. It returns null if the package info lookup fails, and Strategy(0)
     * otherwise, even when later setup steps failed. It throws IllegalStateException only when
     * build IDs are required but appId is empty.
     */
    override fun create(w: ComponentContainer): Any? {
        val reg = w as RestrictedContainer
        val app = reg.get(AppInstance::class.java) as AppInstance
        val deferredNative = reg.getDeferred(NativeComponentProxy::class.java)
        val deferredAnalytics = reg.getDeferred(AnalyticsConnector::class.java)
        val installations = reg.get(InstallationsApi::class.java) as InstallationsApi
        val remote = reg.get(SessionsComponent::class.java) as SessionsComponent
        app.checkNotDeleted()
        val context = app.applicationContext
        val packageName = context.getPackageName()
        val filePaths = CrashStore()
        val baseDir = context.getFilesDir()
        filePaths.filesDir = baseDir
        val crashDirName: String
        // On API 28 and later the directory name includes the process name, so each process gets
        // its own crash directory. Older versions share a single directory name.
        if (Build.VERSION.SDK_INT >= 28) {
            crashDirName = ".com.google.firebase.crashlytics.files.v2" +
                File.pathSeparator + Application.getProcessName().replace("".toRegex(), "_")
        } else {
            crashDirName = ".com.google.firebase.crashlytics.files.v1"
        }
        val root = File(baseDir, crashDirName)
        // Each directory is prepared before it is stored on filePaths. The four subdirectories all
        // sit under the same root.
        CrashStore.prepareDir(root)
        filePaths.rootDir = root
        val openSessionsDir = File(root, "open-sessions")
        CrashStore.prepareDir(openSessionsDir)
        filePaths.openSessionsDir = openSessionsDir
        val reportsDir = File(root, "reports")
        CrashStore.prepareDir(reportsDir)
        filePaths.reportsDir = reportsDir
        val priorityDir = File(root, "priority-reports")
        CrashStore.prepareDir(priorityDir)
        filePaths.priorityReportsDir = priorityDir
        val nativeReportsDir = File(root, "native-reports")
        CrashStore.prepareDir(nativeReportsDir)
        filePaths.nativeReportsDir = nativeReportsDir
        val logFileManager = DataCollectionGate(app)
        val subdirs = IdentityManager(context, packageName, installations, logFileManager)
        val sanitizer = NativeComponentProxy(deferredNative)
        val eventRecorder = AnalyticsProxy(deferredAnalytics)
        val executor = CoreUtils.newExecutor("Crashlytics Exception Handler")
        val sessionPipeline = SessionSubscriber(logFileManager, filePaths)
        val crashTag = SubscriberName.CRASHLYTICS
        // The session pipeline is registered only when no subscriber exists yet, and the mutex is
        // unlocked only in that case. An existing subscriber is left in place.
        val router = SessionDependencies.dependencyFor(crashTag)
        if (router.subscriber != null) {
            crashTag.toString()
        } else {
            router.subscriber = sessionPipeline
            router.mutex.unlock(null)
        }
        crashTag.toString()
        logFileManager.checkEnabled()
        // A session that is already current is delivered at once, because the pipeline was
        // subscribed after that session started.
        val session = remote.sessionGenerator.currentSession
        if (session != null) {
            val sid = session.sessionId
            sessionPipeline.onSessionChanged(SessionChange(sid))
        }
        // Both bridges wrap the same analytics proxy, which resolves the deferred analytics
        // connector.
        val promptDir = AnalyticsBridge(eventRecorder)
        val lockDir = AnalyticsBridge(eventRecorder)
        val handler = CrashCore(
            app, subdirs, sanitizer, logFileManager, promptDir, lockDir,
            filePaths, executor, sessionPipeline,
        )
        app.checkNotDeleted()
        val appId = app.options.applicationId
        // The mapping file ID resource is tried first and the older build_id resource second; fid
        // stays null when neither exists.
        var fidId = CoreUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (fidId == 0) {
            fidId = CoreUtils.getResourceId(context, "com.crashlytics.android.build_id", "string")
        }
        val fid = if (fidId != 0) context.getResources().getString(fidId) else null
        val abis = ArrayList<BuildId>()
        val abisRes = CoreUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
        val abiRes = CoreUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
        val idsRes = CoreUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")
        // All three arrays must exist and have equal lengths, and they are then zipped by index.
        // For example, sizes 3, 3 and 3 give three BuildId entries, while sizes 3, 2 and 3 leave
        // the list empty.
        if (abisRes != 0 && abiRes != 0 && idsRes != 0) {
            val libs = context.getResources().getStringArray(abisRes)
            val arches = context.getResources().getStringArray(abiRes)
            val buildIds = context.getResources().getStringArray(idsRes)
            if (libs.size == buildIds.size && arches.size == buildIds.size) {
                for (ix in buildIds.indices) {
                    abis.add(BuildId(libs[ix], arches[ix], buildIds[ix]))
                }
            } else {
                String.format("Lengths did not match: %d %d %d", libs.size, arches.size, buildIds.size)
                Log.isLoggable("FirebaseCrashlytics", 3)
            }
        } else {
            String.format("Could not find resources: %d %d %d", abisRes, abiRes, idsRes)
            Log.isLoggable("FirebaseCrashlytics", 3)
        }
        Log.isLoggable("FirebaseCrashlytics", 3)
        for (entry in abis) {
            entry.libraryName
            Log.isLoggable("FirebaseCrashlytics", 3)
        }
        val prov = PlatformProvider(context, 2)
        val versionCode: String
        val versionName: String
        val appData: AppDetails
        try {
            val packageName2 = context.getPackageName()
            val installer = subdirs.installerPackageName()
            // The long version code is used on API 28 and later and the int field before that,
            // both turned into strings; a null versionName becomes "0.0".
            val packageInfo = context.getPackageManager().getPackageInfo(packageName2, 0)
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = packageInfo.getLongVersionCode().toString()
            } else {
                versionCode = packageInfo.versionCode.toString()
            }
            versionName = packageInfo.versionName ?: "0.0"
            appData = AppDetails(
                appId, fid, abis, installer, packageName2, versionCode, versionName, prov,
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // Without package info, create returns before any settings or crash handler are set
            // up.
            return null
        }
        Log.isLoggable("FirebaseCrashlytics", 2)
        val executor2 = CoreUtils.newExecutor("com.google.firebase.crashlytics.startup")
        val responseParser = com.facebook.vUwww_2(12)
        val installerPkg = subdirs.installerPackageName()
        val backoff = TimeSource(8)
        val policy = Holder(backoff, 5)
        val cacheLocker = SettingsCache(filePaths)
        val locale = Locale.US
        // The settings request path embeds appId, and responseParser reads the reply.
        val base = "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/" +
            appId + "/settings"
        val endpoint = RoutedCall(base, responseParser)
        val forbidden = IdentityManager.FORBIDDEN_CHARS
        // The device string is manufacturer and model joined by a slash, with
        // IdentityManager.FORBIDDEN_CHARS removed from each part.
        val sdkAbi = Values.concat(
            Build.MANUFACTURER.replace(forbidden.toRegex(), ""),
            "/", Build.MODEL.replace(forbidden.toRegex(), ""),
        )
        val change = Build.VERSION.INCREMENTAL.replace(forbidden.toRegex(), "")
        val version = Build.VERSION.RELEASE.replace(forbidden.toRegex(), "")
        var fidRes = CoreUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (fidRes == 0) {
            fidRes = CoreUtils.getResourceId(context, "com.crashlytics.android.build_id", "string")
        }
        // Up to four identifiers are collected: the mapping ID, appId, versionName and
        // versionCode; a missing mapping ID stays null.
        val pool = arrayOf<String?>(
            if (fidRes != 0) context.getResources().getString(fidRes) else null,
            appId, versionName, versionCode,
        )
        val list = ArrayList<String>()
        var pi = 0
        // Nulls are skipped, and each remaining value has its hyphens removed and is lowercased.
        // The list is then sorted so the input order does not matter. For example, with no mapping
        // ID, "1:AB-c", "2.0" and "7" become the sorted list 1:abc, 2.0, 7, which joins to
        // "1:abc2.07".
        while (pi < 4) {
            val v = pool[pi]
            if (v != null) {
                list.add(v.replace("-", "").lowercase(Locale.US))
            }
            pi++
        }
        Collections.sort(list)
        val hashInput = StringBuilder()
        for (s in list) {
            hashInput.append(s)
        }
        // SHA-1 of the sorted identifiers; empty when SHA-1 is unavailable, null when there is nothing to hash.
        val raw = hashInput.toString()
        var integrityToken: String?
        if (raw.length > 0) {
            val bytes = raw.toByteArray(Charset.defaultCharset())
            integrityToken = ""
            var digest: MessageDigest? = null
            try {
                digest = MessageDigest.getInstance("SHA-1")
            } catch (e: NoSuchAlgorithmException) {
            }
            if (digest != null) {
                digest.update(bytes)
                integrityToken = CoreUtils.toHex(digest.digest())
            }
        } else {
            integrityToken = null
        }
        // Mechanism 4 is chosen when an installer package name is known, and 1 otherwise.
        val requestType = Values.mechanismId(if (installerPkg != null) 4 else 1)
        val startupData = SettingsRequest(
            appId, sdkAbi, change, version, subdirs, integrityToken,
            versionName, versionCode, requestType,
        )
        // The controller's references are filled before anything reads them. The settings
        // reference starts with defaults, so readers see defaults until cached or fetched settings
        // replace them.
        val setup = SettingsController()
        val currentSettings = AtomicReference<Any?>()
        setup.settingsRef = currentSettings
        val deferredSettings = TaskCompletionSource<Any?>()
        setup.settingsTaskRef = AtomicReference(deferredSettings)
        setup.context = context
        setup.request = startupData
        setup.timeSource = backoff
        setup.parser = policy
        setup.cache = cacheLocker
        setup.spiCall = endpoint
        setup.dataCollection = logFileManager
        currentSettings.set(DefaultSettings.create(backoff))
        // True only when the stored existing_instance_identifier equals the request's instanceId.
        val dataConsented = (setup.context as Context).getSharedPreferences("com.google.firebase.crashlytics", 0)
            .getString("existing_instance_identifier", "").equals((setup.request as SettingsRequest).instanceId)
        val settingsTask = setup.settingsTaskRef as AtomicReference<*>
        val controller = setup.settingsRef as AtomicReference<Any?>
        val flow: Task<Any?>
        var cache: Settings? = null
        // Cached settings are loaded with mode 1 only when the identifiers match.
        if (dataConsented) {
            cache = setup.loadCached(1)
        }
        // On a cache hit, the settings reference is set, the pending settings task is completed,
        // and flow is already finished, so no fetch is started.
        if (dataConsented && cache != null) {
            controller.set(cache)
            val tcs = settingsTask.get() as TaskCompletionSource<Any?>
            tcs.trySetResult(cache)
            flow = Tasks.forResult<Any?>(null)
        } else {
            // Otherwise, settings loaded with mode 3 are used as a provisional value if present,
            // and a fetch is chained after the data-collection gate.
            val freshest = setup.loadCached(3)
            if (freshest != null) {
                controller.set(freshest)
                val tcs = settingsTask.get() as TaskCompletionSource<Any?>
                tcs.trySetResult(freshest)
            }
            val dataCollection = setup.dataCollection as DataCollectionGate
            val auto = (dataCollection.automaticTask as TaskCompletionSource<Any?>).getTask()
            val manual: Task<Any?>
            // The explicit task is read while holding taskLock.
            synchronized(dataCollection.taskLock) {
                manual = (dataCollection.explicitTask as TaskCompletionSource<Any?>).getTask()
            }
            TaskUtils.directExecutor
            // The automatic and explicit tasks both continue into the same forwarder and merged
            // source. The SettingsFetch step runs only after merged succeeds.
            val merged = TaskCompletionSource<Any?>()
            val gate = TaskForwarder(0, merged)
            auto.continueWith(executor2, gate)
            manual.continueWith(executor2, gate)
            flow = merged.getTask().onSuccessTask(executor2, SettingsFetch(setup, 4))
        }
        // This continuation is attached to whichever flow was chosen, cached or fetched.
        flow.continueWith(executor2, com.facebook.vWWvW_2(7))
        val crashQueue = handler.worker
        val appRef = handler.fileStore
        val appContext = handler.context
        // Requiring a build ID defaults to true. A boolean resource wins over a string resource,
        // and the string is read with parseBoolean. With neither resource, the requirement stays
        // on.
        var buildConfirmed = true
        if (appContext != null) {
            val res = appContext.getResources()
            if (res != null) {
                val strictId = CoreUtils.getResourceId(appContext, "com.crashlytics.RequireBuildId", "bool")
                buildConfirmed = if (strictId > 0) {
                    res.getBoolean(strictId)
                } else {
                    val textId = CoreUtils.getResourceId(appContext, "com.crashlytics.RequireBuildId", "string")
                    if (textId > 0) {
                        java.lang.Boolean.parseBoolean(appContext.getString(textId))
                    } else {
                        true
                    }
                }
            }
        }
        // When the requirement is off, nothing is checked. When it is on, an empty appId throws,
        // ending create before any crash handler is installed.
        if (!buildConfirmed) {
            Log.isLoggable("FirebaseCrashlytics", 2)
        } else if (TextUtils.isEmpty(appData.appId as String?)) {
            throw IllegalStateException(
                "The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. " +
                    "Please review the Firebase Crashlytics onboarding instructions at " +
                    "https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin",
            )
        }
        var ok: Boolean
        SessionUuid(handler.idManager)
        val crashFlag = SessionUuid.current
        try {
            // Both markers are created in the handler's file store; the initialization marker's
            // existence is checked just below.
            handler.crashMarker = FileMarker("crash_marker", appRef, false, 4)
            handler.initMarker = FileMarker("initialization_marker", appRef, false, 4)
            val markFile = CrashStore(crashFlag, appRef, crashQueue)
            val mapping = LogFiles(appRef)
            val listener = FileMarker(arrayOf<TrimStrategy>(Strategy(11)))
            val logInfo = CrashStore.createCoordinator(
                handler.context, handler.idManager, handler.fileStore,
                appData, mapping, markFile, listener, setup, handler.eventCounter, handler.sessionSubscriber,
            )
            // The controller receives the coordinator, markFile, the mapping logs, the native
            // proxy and the analytics bridge, so crash handling and reporting share one set of
            // stores.
            handler.controller = CrashController(
                handler.context, handler.worker, handler.idManager,
                handler.dataCollection, handler.fileStore, handler.crashMarker,
                appData, markFile, mapping, logInfo, handler.nativeProxy,
                handler.analyticsBridge, handler.sessionSubscriber,
            )
            val stamp = handler.initMarker
            val purged = stamp.markerName as String?
            val store = stamp.store as CrashStore
            // An initialization marker left behind means the previous start did not finish.
            val marker = File(store.rootDir as File?, purged).exists()
            // The crash check runs on the crash queue and this thread waits for it. Its result is
            // not used, and any exception from the wait is swallowed, so a failing check does not
            // stop startup.
            val srCall = CoreCall(handler, 1)
            val checkTask = crashQueue.submit(srCall)
            try {
                val didCrash = TaskUtils.awaitResult(checkTask) as Boolean?
                java.lang.Boolean.TRUE.equals(didCrash)
            } catch (e: Exception) {
            }
            val pipeline = handler.controller
            // The previous default handler is read before the replacement is installed and is
            // given to CrashHandler.
            val prev = Thread.getDefaultUncaughtExceptionHandler()
            val writer = ControllerTask(1, pipeline, crashFlag)
            // The writer task is queued on the controller's worker before the new exception
            // handler is set.
            pipeline.worker.submit(writer)
            val throttle = RoutedCall(pipeline, 5)
            val capture = pipeline.nativeProxy
            val wrapper = CrashHandler(throttle, setup, prev, capture)
            pipeline.exceptionHandler = wrapper
            Thread.setDefaultUncaughtExceptionHandler(wrapper)
            ok = true
            if (marker) {
                // Without ACCESS_NETWORK_STATE permission the device is assumed to be connected;
                // with it, connected means an active network that is connected or connecting.
                var connected = true
                if (appContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                    val activeNetworkInfo = (appContext.getSystemService("connectivity") as ConnectivityManager)
                        .getActiveNetworkInfo()
                    connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()
                }
                if (connected) {
                    // Finish the interrupted initialization synchronously, waiting at most 3 seconds.
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    // Interruption, failure and timeout are all ignored. ok becomes false after
                    // the wait whatever its outcome, and that value is passed to StartupCall.
                    val bootAll = CoreRunnable(0, handler, setup)
                    val submitted = handler.executor.submit(bootAll)
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    try {
                        submitted.get(3L, TimeUnit.SECONDS)
                    } catch (e: InterruptedException) {
                    } catch (e: ExecutionException) {
                    } catch (e: TimeoutException) {
                    }
                    ok = false
                }
            }
            if (ok) {
                Log.isLoggable("FirebaseCrashlytics", 3)
            }
        } catch (e: Exception) {
            // Any exception during setup clears the controller and marks startup as not ok, and
            // create still returns Strategy(0).
            handler.controller = null
            ok = false
        }
        // The final startup step runs on the startup executor with ok, the handler and the
        // settings controller; create does not wait for it.
        Tasks.call(executor2, StartupCall(ok, handler, setup))
        return Strategy(0)
    }
}
