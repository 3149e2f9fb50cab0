/*
 * Lets one class serve many callback and factory interfaces: an integer kind and a delegate
 * object, both set by a constructor, decide what each call does. Some constructors store a given
 * delegate, while others build their own: a Huffman tree root, a tracker, a concurrent map, a
 * deque, a set, a block-claim flag array, a copy of dialog entries, or a content wrapper chosen by
 * API level. Each method casts the delegate to the one type it needs and forwards the call to it,
 * for example ad events, flow collection, task continuations, loader building, audio errors and
 * permission results. A method called on an instance built with another delegate type fails with
 * ClassCastException, so the caller must pair each method with the matching constructor. A
 * separate path reads bundled translate-model metadata and returns two download sources for one
 * model.
 */
package app.libversion

import android.app.Activity
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.webkit.WebView
import android.widget.Toast
import androidx.profileinstaller.ProfileInstallReceiver
import app.actions.ResultAction
import app.audio.AudioEventTask
import app.audio.AudioRenderer
import app.bridge.MessageBridge
import app.content.InputContentInfoWrapper
import app.dialog.BaseDialogFragment
import app.dialog.StringFormatter
import app.errors.TranslateException
import app.fetch.Fetcher
import app.fetch.LocalUriFetcher
import app.flow.BannerAdHandler
import kotlinx.coroutines.flow.FlowCollector
import app.flow.FlowWrapper
import app.flowops.MappingCollector
import app.huffman.HuffmanNode
import app.integrity.PrepareTokenRequest
import app.integrity.SessionHandle
import app.integrity.TokenClientPair
import app.language.LanguageUtils
import app.loader.AdStateHolder
import app.loader.DataLoader
import app.loader.FactoryLoader
import app.loader.LoaderRegistry
import app.loader.ResourceUriLoader
import app.loader.UriFetcherFactory
import app.logging.Logger
import app.mlmodel.TranslateModel
import app.launch.NotificationHelper2
import app.pangle.AdViewHolder
import app.payload.EncodedPayload
import app.permissions.AdCallbackWrapper
import app.permissions.BannerFetchCoroutine
import app.profile.ResultCallback
import app.prompts.ActivityAction
import app.stream.SourceFlow
import app.tracking.IndexTracker
import app.translation.TranslatorDriver
import app.webmessage.BannerResultCollector
import app.webmessage.ReplyProxy
import app.webmessage.WebMessage
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.internal.mlkit_translate.zzce
import com.google.android.gms.internal.mlkit_translate.zzcg
import com.google.android.gms.internal.mlkit_translate.zzci
import com.google.android.gms.internal.mlkit_translate.zzoq
import com.google.android.gms.internal.mlkit_translate.zzsc
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.reader.reapdf.edi.R
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.common.serialization.JSON
import com.tradplus.ads.open.LoadAdEveryLayerListener
import com.tradplus.meditaiton.uidview.SplashView
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.Scanner
import java.util.concurrent.ConcurrentHashMap

/**
 * Methods belong to different interfaces but share one delegate, so any one instance works only
 * for the methods whose cast matches what its constructor stored.
 */
class BannerLoadContinuation : AdStateHolder, UriFetcherFactory, BannerFetchCoroutine, BannerAdHandler, AdCallbackWrapper, AdViewParentApi, BannerResultCollector, LoadAdEveryLayerListener, ResultCallback, PAGNativeAdInteractionListener, SuccessContinuation<Any?, Any?> {
    // Selects which of the shared behaviours this instance provides.
    @JvmField
    val kind: Int

    @JvmField
    val delegate: Any?

    companion object {
        // Volatile, so a value written on one thread is visible to reads on other threads.
        @JvmField
        @Volatile
        var instance: BannerLoadContinuation? = null
    }

    /**
     * Stores both values as given; the caller must supply a delegate of the type the methods for
     * that kind cast to.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Fixes kind at 29 and keeps sessionHolder as the delegate that then() takes its client from.
     */
    constructor(sessionHolder: TokenClientPair, clientManager: PrepareTokenRequest) {
        kind = 29
        delegate = sessionHolder
    }

    /**
     * Builds the delegate from kind: 1 gives an empty Huffman tree root for the two insert
     * methods, 6 an IndexTracker, 13 a concurrent map, 14 a deque, and any other value a HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            1 -> HuffmanNode()
            6 -> IndexTracker(2)
            13 -> ConcurrentHashMap<Any, Any>()
            14 -> ArrayDeque<Any>()
            else -> HashSet<Any>()
        }
    }

    /**
     * Allocates one claim flag per block and rounds up. With a block size of 4096 and size 10000,
     * 10000/4096 is 2 with remainder 1808, so there are three flags. A block size of zero throws
     * ArithmeticException, and a block count above Int.MAX_VALUE is truncated by toInt.
     */
    constructor(source: com.facebook.applinks.vvwvv_2, size: Long) {
        kind = 9
        val blockSize = source.vwwUU()
        val blocks = (size / blockSize).toInt()
        delegate = BooleanArray(if (size % blockSize != 0L) blocks + 1 else blocks)
    }

    /**
     * toMap builds a new Map, so later changes to the fragment's entries don't reach this one.
     */
    constructor(fragment: BaseDialogFragment) {
        kind = 10
        delegate = fragment.entries.toMap()
    }

    /**
     * Both wrappers receive the same three arguments; only the platform version picks which one
     * holds them.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) {
        kind = 23
        if (Build.VERSION.SDK_INT >= 25) {
            delegate = InputContentInfoWrapper(uri, description, linkUri)
        } else {
            delegate = TranslatorDriver(uri, description, linkUri)
        }
    }

    /**
     * Needs a TranslatorDriver delegate, which serves only to log the step that failed. Every
     * failure is logged and then thrown as TranslateException with code 13.
     */
    @Throws(TranslateException::class)
    fun getDownloadSources(context: Context, model: TranslateModel): ArrayList<EncodedPayload> {
        val driver = delegate as TranslatorDriver
        val modelName = LanguageUtils.toModelName(model.language)
        val metadata: String = try {
            // use closes the raw resource stream even if reading it throws.
            context.resources.openRawResource(R.raw.translate_models_metadata).use { stream ->
                Scanner(stream).useDelimiter("").next()
            }
        } catch (e: Exception) {
            // Only a missing resource or an I/O failure becomes TranslateException; any other
            // exception is rethrown unchanged.
            if (e !is Resources.NotFoundException && e !is IOException) throw e
            driver.logError(zzsc.METADATA_FILE_UNAVAILABLE, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD)
            throw TranslateException("Translate metadata could not be located.", 13, e)
        }
        val root: zzce = try {
            // A parse failure arrives as zzci and is reported as invalid metadata before
            // rethrowing.
            zzcg.zzb(metadata).zzb()
        } catch (e: zzci) {
            driver.logError(zzsc.METADATA_JSON_INVALID, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD)
            throw TranslateException("Translate metadata could not be parsed.", 13, e)
        }
        val highPackages: zzce = root.zzc("PKG_HIGH")
        val otherPackages: zzce = root.zzc("")
        // A model absent from both groups fails here, before any hash lookup is tried.
        if (!highPackages.zzg(modelName) && !otherPackages.zzg(modelName)) {
            driver.logError(zzsc.METADATA_ENTRY_NOT_FOUND, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD)
            throw TranslateException("Could not locate the model metadata.", 13)
        }
        // The PKG_HIGH group is checked first, so a model listed in both groups takes its hash
        // from there.
        val hash: String = try {
            (if (highPackages.zzg(modelName)) highPackages.zza(modelName) else otherPackages.zza(modelName)).zzb().zzd("HASH").zze()
        } catch (e: RuntimeException) {
            // Only state, null and cast errors raised by a missing or wrongly typed HASH field are
            // mapped; other runtime exceptions propagate.
            if (e !is IllegalStateException && e !is NullPointerException && e !is ClassCastException) throw e
            driver.logError(zzsc.METADATA_HASH_NOT_FOUND, zzoq.ON_DEVICE_TRANSLATOR_DOWNLOAD)
            throw TranslateException("Could not locate model's hash.", 13, e)
        }
        // The two entries carry the same identifier and hash and differ only in the host they
        // download from.
        val list = ArrayList<EncodedPayload>(2)
        val baseType = TranslateModel.BASE_TYPE
        list.add(EncodedPayload(Uri.parse("https://redirector.gvt1.com/edgedl/translate/offline/v5/high/r29/$modelName.zip"),
                "COM.GOOGLE.BASE_TRANSLATE:" + modelName, hash))
        list.add(EncodedPayload(Uri.parse("https://dl.google.com/translate/offline/v5/high/r29/$modelName.zip"),
                "COM.GOOGLE.BASE_TRANSLATE:" + modelName, hash))
        return list
    }

    /**
     * Kind 7 reads a SourceFlow through a mapping collector of mode 3; every other kind reads a
     * FlowWrapper with mode 4.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            7 -> {
                val mapped = MappingCollector(collector, 3)
                (delegate as SourceFlow).collect(mapped)
            }
            else -> {
                val mapped = MappingCollector(collector, 4)
                (delegate as FlowWrapper).collect(mapped)
            }
        }
    }

    override fun onAdAllLoaded(success: Boolean) {
        // Duration 0 is Toast.LENGTH_SHORT; the splash view supplies the context and the load
        // result is appended to the text.
        Toast.makeText((delegate as SplashView).context, "\u5e7f\u544a\u4f4d All Loaded: $success", 0).show()
    }

    override fun onAdClicked() {
        // The callback can be unset, and a click that arrives before one is attached is dropped.
        val adCallback = (delegate as AdViewHolder).adCallback
        if (adCallback != null) {
            adCallback.reportAdClicked()
        }
    }

    /**
     * The interface requires an implementation, but dismissal needs no action here.
     */
    override fun onAdDismissed() {}

    override fun onAdIsLoading(adUnitId: String?) {}

    override fun onAdShowed() {
        // Impressions use the same nullable callback as clicks and are likewise skipped when none
        // is set.
        val adCallback = (delegate as AdViewHolder).adCallback
        if (adCallback != null) {
            adCallback.reportAdImpression()
        }
    }

    override fun onAdStartLoad(adUnitId: String?) {}

    override fun onBiddingEnd(info: TPAdInfo?, error: TPAdError?) {
        JSON.toJSONString(info)
    }

    override fun onBiddingStart(info: TPAdInfo?) {
        JSON.toJSONString(info)
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        // Hands the new configuration to the AdView held as delegate.
        AdView.`access$001`(delegate as AdView, configuration)
    }

    override fun onPostMessage(webView: WebView?, message: WebMessage, sourceOrigin: Uri?, isMainFrame: Boolean, replyProxy: ReplyProxy?) {
        // Only the payload is forwarded, with the fixed second argument "4"; the web view, origin,
        // frame flag and reply proxy are not used.
        val data = message.data
        (delegate as MessageBridge).dispatch(data, "4")
    }

    override fun oneLayerLoadFailed(error: TPAdError?, info: TPAdInfo?) {
        JSON.toJSONString(info)
    }

    override fun oneLayerLoadStart(info: TPAdInfo?) {
        JSON.toJSONString(info)
    }

    override fun oneLayerLoaded(info: TPAdInfo?) {
        JSON.toJSONString(info)
    }

    /**
     * The previous task's result must be a Long, and null or any other type throws here. It is
     * paired with the holder's client in a task that is already complete.
     */
    override fun then(result: Any?): Task<Any?> {
        val value = result as Long
        val sessionHolder = delegate as TokenClientPair
        val longValue: Long = value
        return Tasks.forResult<Any?>(SessionHandle(sessionHolder.client, longValue))
    }

    /**
     * Logs first, then posts the error to the dispatcher's handler so that listeners hear it on
     * that handler's thread. With no handler, the error is only logged.
     */
    fun onAudioSinkError(e: Exception) {
        Logger.error("Audio sink error", e)
        val dispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, e, 4))
        }
    }

    /**
     * Grant and denial both end by running the same ResultAction; denial also records that the
     * request was made.
     */
    override fun onGranted(permissions: ArrayList<*>, all: Boolean) {
        (delegate as ResultAction).invoke()
    }

    /**
     * Only a call with isFirst set marks the index; any other call leaves the tracker unchanged.
     */
    fun dispatchIndexed(index: Int, isFirst: Boolean) {
        val tracker = delegate as IndexTracker
        if (isFirst) {
            tracker.mark(index)
        }
    }

    /**
     * Each block can be claimed once. With three flags, claimBlock(5) does nothing, a second
     * claimBlock(1) throws IllegalStateException, and a negative index throws
     * ArrayIndexOutOfBoundsException.
     */
    fun claimBlock(idx: Int) {
        val claimedBlocks = delegate as BooleanArray
        if (idx >= claimedBlocks.size) {
            return
        }
        if (claimedBlocks[idx]) {
            throw IllegalStateException(StringFormatter.wrap(idx, "Potential loop detected - Block ",
                    " was already claimed but was just requested again"))
        }
        claimedBlocks[idx] = true
    }

    override fun buildFetcher(uri: Uri?): Fetcher {
        // Each call returns a new fetcher bound to the ContentResolver held as delegate, with mode
        // 1.
        return LocalUriFetcher(1, uri, delegate as ContentResolver)
    }

    /**
     * Kind 2 needs a non-null registry, or !! throws. Every other kind returns a FactoryLoader
     * built around this object.
     */
    override fun build(registry: LoaderRegistry?): DataLoader {
        when (kind) {
            2 -> {
                val uriLoader = registry!!.getLoader(Uri::class.java, InputStream::class.java)
                val resources = delegate as Resources
                return ResourceUriLoader(resources, uriLoader)
            }
            else -> return FactoryLoader(this)
        }
    }

    /**
     * Every code reaches setResultCode. For codes 6 to 8 the data is first cast to Throwable, so a
     * non-Throwable value there throws ClassCastException.
     */
    override fun onResult(code: Int, data: Serializable?) {
        if (code == 6 || code == 7 || code == 8) {
            val error = data as Throwable?
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    // Walks the 12 bits of code from the root, creating missing nodes; the last one becomes leaf.
    @Throws(IOException::class)
    fun insertFixedLengthNode(code: Int, leaf: HuffmanNode) {
        var node = delegate as HuffmanNode
        for (depth in 0 until 12) {
            val bit: Int
            // Bits are read from bit 11 down to bit 0, and higher bits are ignored. For example,
            // 2560 (binary 101000000000) goes one, zero, one, then nine zeros.
            if (((code shr (11 - depth)) and 1) == 1) {
                bit = 1
            } else {
                bit = 0
            }
            var next: HuffmanNode?
            if (bit != 0) {
                next = node.one
            } else {
                next = node.zero
            }
            if (next == null) {
                if (depth == 11) {
                    next = leaf
                } else {
                    next = HuffmanNode()
                }
                // Only nodes created here for code 0 are flagged allZero; a node that already
                // exists keeps its flag.
                if (code == 0) {
                    next.allZero = true
                }
                if (bit == 0) {
                    node.zero = next
                } else {
                    node.one = next
                }
            } else if (next.isLeaf) {
                throw IOException("node is leaf, no other following")
            }
            node = next
        }
    }

    // Inserts a code of the given bit length, marking the final node as a leaf holding value.
    @Throws(IOException::class)
    fun insertCode(length: Int, code: Int, value: Int) {
        var node = delegate as HuffmanNode
        // Same walk over length bits instead of 12. With length 3 and code 5 (binary 101), the
        // path is one, zero, one. A length of 0 inserts nothing.
        for (depth in 0 until length) {
            val last = length - 1
            val bit: Int
            if (((code shr (last - depth)) and 1) == 1) {
                bit = 1
            } else {
                bit = 0
            }
            var next: HuffmanNode?
            if (bit != 0) {
                next = node.one
            } else {
                next = node.zero
            }
            if (next == null) {
                next = HuffmanNode()
                // Only a node created at the last bit becomes a leaf with value; a final node that
                // already exists is left unchanged.
                if (depth == last) {
                    next.value = value
                    next.isLeaf = true
                }
                if (code == 0) {
                    next.allZero = true
                }
                if (bit == 0) {
                    node.zero = next
                } else {
                    node.one = next
                }
            } else if (next.isLeaf) {
                throw IOException("node is leaf, no other following")
            }
            node = next
        }
    }

    /**
     * Denial sets the requested flag before running the same action as a grant.
     */
    override fun onDenied(permissions: ArrayList<*>, all: Boolean) {
        NotificationHelper2.setRequested(true)
        (delegate as ResultAction).invoke()
    }

    /**
     * Runs an ActivityAction instead, so this delegate needs a different type from the one used by
     * the grant and denial callbacks.
     */
    override fun onRequestDenied(activity: Activity, permissions: ArrayList<*>, all: Boolean) {
        (delegate as ActivityAction).invoke()
    }
}
