/*
 * Adapts one object to many unrelated callback, factory and provider interfaces, with kind
 * choosing what the constructors build as target and which branch createFetcher takes. Each method
 * casts target to the one type it expects, so an instance serves only the interfaces that match
 * what it was built with, and a wrong or null target fails at the cast or at the !! dereference.
 * Some constructors build target themselves: an async main-thread Handler, a two-level
 * ConcurrentHashMap cache, a 4-byte digest buffer or audio attributes. Other instances get a
 * WorkDatabase, an activity, an ad config or a settings task passed in and forward events to it.
 */
package app.core

import ads.ui.ViewActionListener
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.WorkDatabase
import callbacks.AdCallbackWrapper
import callbacks.ViewCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.internal.mlkit_translate.zznh
import com.google.android.gms.internal.mlkit_translate.zzoq
import com.google.android.gms.internal.mlkit_translate.zzor
import com.google.android.gms.internal.mlkit_translate.zzoz
import com.google.android.gms.internal.mlkit_translate.zzvd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.tp.adx.sdk.ui.InnerActivity
import com.tradplus.ads.open.offerwall.OffWallBalanceListener
import com.tradplus.meditaiton.uidview.OfferWallView
import com.vungle.ads.BidTokenCallback
import compat.HandlerPostCompat
import config.ConfigEntry
import config.ConfigHolder
import config.ConfigListener
import kotlin.coroutines.Continuation
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import datasources.DataSource
import datasources.UriDataSource
import app.kind.TypeDescriptor
import app.dialog.LoadingDialogFragment
import app.libversion.ModelDownloadAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import flows.FlowWrapper
import app.integrity.IntegrityManagerImpl
import app.integrity.ServiceClient
import app.pdf.ui.SaveBitmapJob
import android.image.decode.KeyUpdater
import legacy.LegacySettings
import app.callback.Listener
import loaders.AdInteractionCallback
import loaders.AssetFetcher
import loaders.DataFetcher
import loaders.DataFetcherFactory
import loaders.FetcherContext
import loaders.FetcherWrapper
import loaders.NotificationContent
import loaders.ResourceFetcher
import logging.Logger
import media.CapturePolicyHelper
import media.Defaults
import media.FlagHelper
import media.PlayerHandle
import mediation.AdConfig
import network.CacheFile
import app.bridge.TaggedDispatcher
import org.chromium.net.vvwwW_2
import org.json.JSONObject
import parsing.SettingsV3
import platform.VersionInfo
import androidx.work.impl.model.Preference
import presenters.AdPresenterKeys
import providers.NativeAdHandler
import providers.ValueSupplier
import requests.ViewModelStoreProvider
import settings.ReportParams
import settings.ReportTask
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.OpaqubrieActivity
import sources.ConfigSource
import app.restart.ForegroundTracker
import app.restart.MediaScanHelper
import app.settings.MigrationTransform
import transport.EventStoreHelper
import util.ArchiveCloser
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

class MultiAdapter : DataFetcherFactory, AdInteractionCallback, SuccessContinuation<Any?, Any?>, Flow<Any?>, OnCompleteListener<Any?>, Listener, ViewActionListener, ViewCallback, OffWallBalanceListener, vvwwW_2, AdCallbackWrapper, BidTokenCallback, KeyUpdater, PAGInterstitialAdInteractionListener, NativeAdHandler {
    /**
     * Chosen by the constructor; it picks the target built in constructor(kind) and the fetcher
     * made in createFetcher.
     */
    @JvmField
    val kind: Int

    /**
     * Shared state for every method, with its type set by the constructor or caller; each method
     * casts it to its own expected type.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only kind and leaves target null, so any method that dereferences target fails until a
     * caller assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds audio attributes with content type 0, flags 0 and usage 1 and stores them as target;
     * kind is fixed at 5.
     */
    constructor(player: PlayerHandle) {
        this.kind = 5
        val builder = AudioAttributes.Builder()
        val builder1 = builder.setContentType(0).setFlags(0).setUsage(1)
        val sdk = VersionInfo.sdkInt
        // The capture-policy call runs only on API 29 and up and the flag call only on API 32 and
        // up, since older builders lack those setters.
        if (sdk >= 29) {
            CapturePolicyHelper.apply(builder1, 1)
        }
        if (sdk >= 32) {
            FlagHelper.apply(builder1, 0)
        }
        this.target = builder1.build()
    }

    /**
     * Kind 12 makes an async main-looper Handler, 17 an empty cache map, 25 a 4-byte buffer, and
     * any other kind a NotificationContent(7).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                // On API 28 and up the public async factory exists; older releases can reach async
                // handlers only through the hidden (Looper, Callback, boolean) constructor.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerPostCompat.createAsync(mainLooper)
                } else {
                    // Builds an async Handler through the hidden constructor; falls back to a plain Handler
                    handler =
                        try {
                            val cs: Array<Class<*>?> = arrayOf<Class<*>?>(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                            Handler::class.java.getDeclaredConstructor(*cs).newInstance(
                                mainLooper,
                                null,
                                true
                            )
                        } catch (e: IllegalAccessException) {
                            Handler(mainLooper)
                        } catch (e: InstantiationException) {
                            Handler(mainLooper)
                        } catch (e: NoSuchMethodException) {
                            Handler(mainLooper)
                        } catch (e: InvocationTargetException) {
                            // A failure thrown inside the hidden constructor is rethrown as is
                            // when it is a RuntimeException or Error, and is wrapped otherwise, so
                            // only a missing or blocked constructor falls back to a plain
                            // synchronous Handler.
                            val cause = e.cause
                            if (cause is RuntimeException) {
                                throw cause
                            }
                            if (cause is Error) {
                                throw cause
                            }
                            throw RuntimeException(cause)
                        }
                }
                this.target = handler
            }

            17 -> {
                // Outer map from TypeDescriptor to an inner map keyed by
                // AdPresenterKeys.DEFAULT_KEY; used by getCached and getOrPut.
                this.target = ConcurrentHashMap<Any, Any?>(1)
            }

            25 -> {
                // Four bytes hold one Int for update; the buffer is reused across calls, so update
                // locks it.
                this.target = ByteBuffer.allocate(4)
            }

            else -> {
                this.target = NotificationContent(7)
            }
        }
    }

    val uuid: UUID?
        get() = Defaults.uuid

    override fun wrapValue(): Any? {
        // Gets a value from the supplier in target and wraps it as the ServiceClient of a new
        // IntegrityManagerImpl.
        val o = (target as ValueSupplier<*>?)!!.supply()
        return IntegrityManagerImpl(o as ServiceClient?)
    }

    /**
     * Like the other offer-wall callbacks here, it only reads the view's tpOfferwall and drops the
     * string, so the sole effect is a failure when target is null or not an OfferWallView.
     */
    override fun awardCurrencyFailed(s: String?) {
        Objects.toString((target as OfferWallView?)!!.tpOfferwall)
    }

    override fun awardCurrencySuccess(i: Int, s: String?) {
        Objects.toString((target as OfferWallView?)!!.tpOfferwall)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each value from the upstream FlowWrapper in target passes through MigrationTransform
        // before it reaches the caller's collector.
        val transform = MigrationTransform(collector, 2)
        (target as FlowWrapper).collect(transform)
    }

    override fun currencyBalanceFailed(s: String?) {
        Objects.toString((target as OfferWallView?)!!.tpOfferwall)
    }

    override fun currencyBalanceSuccess(i: Int, s: String?) {
        Objects.toString((target as OfferWallView?)!!.tpOfferwall)
    }

    override fun get(): Any? {
        // Builds an event store on the context of the ConfigHolder in target, with the helper's
        // own schema version.
        val context = (target as ConfigHolder?)!!.context as Context?
        val intValue = EventStoreHelper.SCHEMA_VERSION
        return EventStoreHelper(
            context,
            "com.google.android.datatransport.events",
            intValue
        )
    }

    override fun onAdClicked() {
        val callback = (target as AdConfig?)!!.mediationCallback
        callback?.reportAdClicked()
    }

    override fun onAdDismissed() {
        val callback = (target as AdConfig?)!!.mediationCallback
        callback?.onAdClosed()
    }

    override fun onAdShowed() {
        val holder = target as AdConfig?
        val callback = holder!!.mediationCallback
        // Opened and impression are both reported only when a mediation callback is set; with
        // none, the event is dropped.
        if (callback != null) {
            callback.onAdOpened()
            holder.mediationCallback!!.reportAdImpression()
        }
    }

    override fun onBidTokenCollected(s: String) {
        (target as SignalCallbacks?)!!.onSuccess(s)
    }

    override fun onBidTokenError(s: String) {
        // An empty bid token is reported as a failure with code 108 and the adapter's package as
        // the error domain.
        val e: AdError =
            com.applovin.shadow.okhttp3.internal.concurrent.wWwvv_2.wv33v(108,
                "Liftoff Monetize returned an empty bid token.",
                "com.google.ads.mediation.vungle")
        (target as SignalCallbacks?)!!.onFailure(e)
    }

    override fun onClose() {
    }

    /**
     * Records whether the model-delete task succeeded: the flag is written into a details object
     * for BASE_TRANSLATE, wrapped in an event and logged as REMOTE_MODEL_DELETE_ON_DEVICE.
     */
    override fun onComplete(task: Task<Any?>) {
        val handler = target as ModelDeleteHandler
        val successful = task.isSuccessful
        val event = zzor()
        val details = zznh()
        details.zzb(zzoz.BASE_TRANSLATE)
        details.zza(successful)
        event.zzf(details.zzc())
        val wrapped = zzvd.zzf(event)
        handler.logger.zzd(wrapped, zzoq.REMOTE_MODEL_DELETE_ON_DEVICE)
    }

    override fun setUserIdFailed(s: String?) {
        Objects.toString((target as OfferWallView?)!!.tpOfferwall)
    }

    override fun setUserIdSuccess() {
        Objects.toString((target as OfferWallView?)!!.tpOfferwall)
    }

    override fun spendCurrencyFailed(s: String?) {
        Objects.toString((target as OfferWallView?)!!.tpOfferwall)
    }

    override fun spendCurrencySuccess(i: Int, s: String?) {
        Objects.toString((target as OfferWallView?)!!.tpOfferwall)
    }

    override fun startActivityForResult(intent: Intent?, i: Int) {
        (target as Activity?)!!.startActivityForResult(intent, i)
    }

    /**
     * Fetches Crashlytics settings and, on a usable reply, caches and publishes them; any path
     * returns a completed null task, so a failed fetch is not a failed task.
     */
    override fun then(result: Any?): Task<Any?> {
        val v = result as Void?
        val holder = target as ReportTask
        val params = holder.params as ReportParams
        val dispatcher = holder.dispatcher as TaggedDispatcher
        var writer: FileWriter? = null
        val logger = Logger.instance
        val obj: JSONObject? = try {
            val map = TaggedDispatcher.buildReportParams(params)
            val request = ViewModelStoreProvider(dispatcher.target as String?, map)
            val headers = request.awaitedMap as HashMap<String?, String?>
            headers["User-Agent"] = "Crashlytics Android SDK/18.4.3"
            headers["X-CRASHLYTICS-DEVELOPER-TOKEN"] = ""
            TaggedDispatcher.addCrashlyticsHeaders(request, params)
            Log.isLoggable("FirebaseCrashlytics", 3)
            map.toString()
            Log.isLoggable("FirebaseCrashlytics", 2)
            val response = request.execute()
            logger.canLog(2)
            val code = response.statusCode
            // Only status codes 200 to 203 count as success; any other code, a body that is not
            // valid JSON, or an IOException leaves obj null and skips all caching below.
            if (code != 200 && code != 201 && code != 202 && code != 203) {
                logger.canLog(6)
                null
            } else {
                val body = response.body as String?
                try {
                    JSONObject(body)
                } catch (e: java.lang.Exception) {
                    logger.canLog(5)
                    logger.canLog(5)
                    null
                }
            }
        } catch (e: IOException) {
            null
        }
        if (obj != null) {
            val settingsHolder = holder.modelDownloads as ModelDownloadAdapter
            // Version 3 replies go to SettingsV3(12) and all other versions to LegacySettings(11);
            // the parser gets the current settings from ModelDownloadAdapter's target and computes
            // expiresAt.
            val settings = (if (obj.getInt("settings_version") != 3) LegacySettings(11) else SettingsV3(
                12
            )).parse(settingsHolder.target as SettingsV3?, obj)
            val expiresAt = settings.expiresAt
            val cacheFile = holder.cacheFile as CacheFile
            Log.isLoggable("FirebaseCrashlytics", 2)
            try {
                // Writing expires_at into the JSON before saving keeps the cache file carrying its
                // own expiry; write errors are swallowed and the writer is closed in finally.
                obj.put("expires_at", expiresAt)
                writer = FileWriter((cacheFile.target as File))
                writer.write(obj.toString())
                writer.flush()
            } catch (e: java.lang.Exception) {
            } finally {
                ArchiveCloser.close(writer)
            }
            obj.toString()
            Log.isLoggable("FirebaseCrashlytics", 3)
            val instanceId = params!!.existingInstanceId
            val editor =
                (holder.context as Context?)!!.getSharedPreferences("com.google.firebase.crashlytics",
                    0)
                    .edit()
            // The instance id is stored with apply, which writes asynchronously, so a reader right
            // after this may still see the old value.
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (holder.settingsRef as AtomicReference<Any?>).set(settings)
            ((holder.taskRef as AtomicReference<Any?>).get() as TaskCompletionSource<Any?>)
                .trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    val config: ConfigEntry?
        get() = target as ConfigEntry?

    override fun onDenied(
        arrayList: ArrayList<String?>,
        granted: Boolean
    ) {
        // Acts only when granted is true; ForegroundTracker is told to skip its next check before
        // the activity and permission list are handed on.
        if (granted) {
            ForegroundTracker.skipNextCheck()
            com.google.firebase.messaging.wWww3_2.vvUw3((target as OpaqubrieActivity?)!!, arrayList)
        }
    }

    /**
     * Hands out job scheduler ids from a counter kept in WorkDatabase; the class-level lock keeps
     * concurrent callers in this process from reading the same stored id.
     */
    fun nextJobSchedulerId(maxId: Int): Int {
        var result = 0
        synchronized(MultiAdapter::class.java) {
            val db = target as WorkDatabase
            db.beginTransaction()
            var intValue = 0
            try {
                val stored = db.preferenceDao().getLongValue("next_job_scheduler_id")
                result = 0
                // A missing counter reads as 0; the stored value is then advanced by one, wrapping
                // from Int.MAX_VALUE to 0, inside the transaction.
                intValue = if (stored != null) stored.toInt() else 0

                val nextId = if (intValue == Int.MAX_VALUE) 0 else intValue + 1
                db.preferenceDao().insertPreference(Preference("next_job_scheduler_id", nextId.toLong()))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            // Returns the stored id only when it lies in 0..maxId; otherwise returns 0 and resets
            // the counter to 1. With stored 5 and maxId 10 the result is 5 and the counter is 6;
            // with stored 11 the result is 0 and the counter is 1.
            if (intValue >= 0 && intValue <= maxId) {
                result = intValue
            } else {
                (target as WorkDatabase).preferenceDao()
                    .insertPreference(Preference("next_job_scheduler_id", 1))
            }
        }
        return result
    }

    override fun openChannel(): FileChannel {
        val descriptor = target as ParcelFileDescriptor?
        if (descriptor!!.statSize == -0x1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        // The AutoCloseInputStream takes ownership, so closing the channel's stream also closes
        // the descriptor.
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    /**
     * Adds the key bytes and then the Int as four big-endian bytes to the digest, so 1 becomes 00
     * 00 00 01; a null value adds nothing, not even the key.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val integer = value as Int?
        if (integer != null) {
            digest.update(keyBytes)
            synchronized(target as ByteBuffer) {
                (target as Buffer).position(0)
                digest.update((target as ByteBuffer).putInt(integer).array())
            }
        }
    }

    override fun createDataSource(uri: Uri?): DataSource? {
        // Each data source reads the given uri through the ContentResolver held in target.
        return UriDataSource(target as ContentResolver?, uri, 1)
    }

    fun isAllowed(s: String): Boolean {
        return false
    }

    /**
     * Kind 1 reads from the NotificationContent in target, kind 2 reads Resources assets through a
     * Uri-to-ParcelFileDescriptor loader from the factory, and any other kind wraps this adapter.
     */
    override fun createFetcher(factory: FetcherContext): DataFetcher? {
        return when (kind) {
            1 -> {
                val content = target as NotificationContent?
                ResourceFetcher(content, 1)
            }

            2 -> {
                val loader = factory.create(Uri::class.java, ParcelFileDescriptor::class.java)
                val resources = target as Resources?
                AssetFetcher(resources, loader)
            }

            else -> FetcherWrapper(this)
        }
    }

    val sourceType: Int
        get() = 1

    fun unregister(listener: ConfigListener) {
    }

    fun createDefault(): ConfigSource? {
        return null
    }

    fun register(listener: ConfigListener) {
    }

    fun getCached(descriptor: TypeDescriptor): Any? {
        val key = AdPresenterKeys.DEFAULT_KEY
        // Looks up the inner map for descriptor and returns its entry under the default key, or
        // null when either level is missing.
        val map = (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        return map?.get(key)
    }

    override fun onGranted(
        arrayList: ArrayList<String?>,
        granted: Boolean
    ) {
        // Acts only when granted is true: it swaps any open dialog for a loading dialog, saves the
        // bitmap in a coroutine on the main dispatcher, then registers media observers.
        if (granted) {
            val innerState = InnerActivity.wvU3w
            val activity = target as OpaqubrieActivity?
            activity!!.dismissDialog()
            val dialog = LoadingDialogFragment()
            val supportFragmentManager = activity.supportFragmentManager
            dialog.showSafely(supportFragmentManager)
            // The activity keeps a reference to the loading dialog so later code can dismiss it.
            activity.dialog = dialog
            val job = SaveBitmapJob(activity)
            // Launching in the activity's lifecycleScope cancels the save job if the activity is
            // destroyed.
            CoroutineLauncher.launch(
                activity.lifecycleScope,
                Dispatchers.Main,
                CoroutineStart.DEFAULT,
                job
            )
            val applicationContext = activity.applicationContext
            MediaScanHelper.registerMediaObservers(applicationContext)
        }
    }

    /**
     * Returns the cached value when present; otherwise runs function, stores its result under the
     * default key, creating the inner map the first time, and returns it.
     */
    fun getOrPut(descriptor: TypeDescriptor, function: Function0<*>): Any? {
        val key = AdPresenterKeys.DEFAULT_KEY
        val existing = getCached(descriptor)
        // A null result from getCached counts as a miss, so a null produced by function is stored
        // but recomputed on every call.
        if (existing != null) {
            return existing
        }
        val created = function.invoke()
        val map = target as ConcurrentHashMap<Any?, Any?>
        var inner = map[descriptor]
        if (inner == null) {
            inner = ConcurrentHashMap<Any?, Any?>(1)
            map[descriptor] = inner
        }
        (inner as MutableMap<Any?, Any?>)[key] = created
        return created
    }

    override fun onAction(s: String?) {
        val innerState = InnerActivity.wvU3w
        val activity = target as InnerActivity?
        activity!!.vvwvv(s)
        // Forwards the action string to the activity's own handler and then sends it with the
        // "appdetail" tag through the activity's wvvWU.
        activity.wvvWU.sendUnClickable(activity.WvWv3, activity.w33W3, "appdetail", s)
    }
}
