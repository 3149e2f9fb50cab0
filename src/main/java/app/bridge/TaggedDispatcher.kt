/*
 * Routes many unrelated callbacks and factory calls through one class, where a constructor fixes
 * `kind` and `target` and each method casts `target` to the type it expects, so a method called on
 * an instance built for another purpose fails with ClassCastException. Some constructors store
 * their argument as the target; others first build one, such as a dialog Uri, an 8-byte buffer or
 * a chain of provider nodes. The Matroska methods keep their state in the MkvExtractor target:
 * `startMasterElement` resets per-element fields, `integerElement` fills them in, and
 * `binaryElement` reads block payloads through the `blockState` stages 0, 1 and 2. The companion
 * object adds Crashlytics request headers and builds report parameters from AppData.
 */
package app.bridge

import accessibility.ViewCommand

import animation.AnimationFactory
import animation.AnimationResult

import app.dispatch2.CrashController
import app.dispatch2.TaskAwaiter
import app.dispatch2.UncaughtExceptionTask

import app.wrapper.AppData
import app.wrapper.SettingsProvider

import player.ColorCodes
import player.ContainerException

import assembly.PairNode

import components.ComponentSet

import contexts.AppContextRef
import contexts.ResultTask

import continuations.Resumption

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import encoding.Encoder
import encodings.Encoders

import enums.EnumTables

import executors.TaskExecutor

import extract.CryptoData
import extract.InputSource
import extract.UnseekableMap

import fetchers.AssetFetcher
import fetchers.ContentFetcher
import fetchers.Fetcher

import files.ChannelOpener

import flowops.SourceFlow
import flowops.TaggedCollector

import flows.ValueSink
import flows.ValueStream

import fragments.FragmentCallback
import fragments.ScreenFragment

import http.HttpRequest

import inject.InstanceProvider

import android.image.decode.KeyUpdater

import listeners.TaggedSuccessListener

import lists.LongList

import loaders.AssetFetcherFactory
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.LocalUriLoader
import loaders.SourceLoader
import loaders.UriFetcherFactory

import logging.Logger

import mediation.AppOpenAdapter

import mkv.MkvExtractor
import mkv.MkvTrack

import modules.ProviderNode
import modules.StaticBindings

import network.Downloader

import pager.PagerAccessibility

import providers.CachedProvider

import reading.ReadCancelledException
import reading.ReadException
import reading.ReadFailedException
import reading.ReadLimitException
import reading.ReadStateException
import reading.ReadTimeoutException

import results.ResultCallback
import results.ResultData

import sessions.SessionManager
import sessions.StoreProvider

import sources.SourceProvider

import text.TextViewHelper

import timing.TimeProvider

import util.Checks

import wiring.NodeAdapter

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.brinerix.sdk.ads.BeesMediaAd
import com.brinerix.sdk.ads.media.internal.zze
import com.brinerix.sdk.ads.media.internal.MediaAdEventHandler as zzh
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.facebook.vvUw3_2
import com.google.ads.mediation.ironsource.IronSourceMediationAdapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import com.ironsource.mediationsdk.logger.IronSourceError
import com.tp.adx.sdk.InnerSplashMgr
import com.tp.adx.sdk.common.GlobalInner
import com.tp.adx.sdk.common.InnerTaskManager
import com.unity3d.ironsourceads.InitListener

import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

import org.tellevo.ads.common.error.AdsError

/**
 * The secondary constructors set `kind` to 10, 29, 18, 0, 26, 6 or 7; `build` checks for 2 and 3
 * and `toString` for 23, and those values can only come through the two-argument (target, kind)
 * constructor.
 */
open class TaggedDispatcher : ResultCallback, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, ValueStream,
    ChannelOpener, ViewCommand, KeyUpdater, zze, BiddingTokenCallback, com.tp.adx.sdk.ui.vvwwU_2,
    org.chromium.net.vvwwW_2, InitListener, FragmentCallback, InstanceProvider, PAGAppOpenAdInteractionListener {

    /** Selects which behaviour this instance provides. */
    @JvmField
    val kind: Int

    /** Object the calls of this instance act on. */
    @JvmField
    var target: Any?

    constructor(target: Any?, kind: Int) {
        // Both values are stored exactly as given, with no check that `target` matches the methods
        // that `kind` implies.
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 10 stores the array reference itself as the target, and null is accepted.
     */
    constructor(bytes: ByteArray?) {
        this.kind = 10
        val encoder: Encoder = Encoders.standard
        this.target = bytes
    }

    /**
     * Kind 29 wraps the context once and shares that AppContextRef between the binding and the
     * ProviderNode; each node is passed through CachedProvider.of, and the target becomes the
     * wrapped PairNode built with tag 6.
     */
    constructor(context: Context?) {
        this.kind = 29
        val contextRef = AppContextRef(context)
        val primary = CachedProvider.of(StaticBindings.primary)
        val secondary = StaticBindings.secondary
        val binding = com.facebook.wWwwU_2(contextRef, secondary)
        val node = CachedProvider.of(ProviderNode(contextRef, primary, binding, 1))
        val adapter = CachedProvider.of(NodeAdapter(node))
        this.target = CachedProvider.of(PairNode(6, node, adapter))
    }

    /**
     * Kind 18 stores a dialog Uri whose path is "/dialog/" followed by the action, with the
     * parameters attached; a null bundle is replaced by an empty one.
     */
    constructor(action: String, parameters: Bundle?) {
        this.kind = 18
        var bundle = parameters
        if (bundle == null) {
            bundle = Bundle()
        }
        // Each ordinal is mapped to a name: 1 becomes "context_choose", 2 becomes
        // "join_tournament", and any other value throws NullPointerException before a Uri is
        // built.
        val ordinals = EnumTables.ordinals(2)
        val list = ArrayList<String>(ordinals.size)
        for (i in ordinals) {
            val name: String
            if (i != 1) {
                if (i != 2) {
                    throw NullPointerException()
                }
                name = "join_tournament"
            } else {
                name = "context_choose"
            }
            list.add(name)
        }
        val uri: Uri
        // The match is exact and case-sensitive, so "Context_Choose" takes the second branch,
        // whose host comes from com.facebook.internal.vUUvW_2.wWwwU() and whose path is prefixed
        // with vvUw3_2.vvwwU().
        if (list.contains(action)) {
            val sdk = vvUw3_2.wWwvv
            uri = com.facebook.internal.vWWvU_2.wWwvv(
                com.applovin.shadow.okhttp3.internal.concurrent.wWwvv_2.vvwvW(
                    "%s", "format(format, *args)", 1, arrayOf<Any?>("fb.gg")
                ), "/dialog/" + action, bundle
            )
        } else {
            uri = com.facebook.internal.vWWvU_2.wWwvv(
                com.facebook.internal.vUUvW_2.wWwwU(),
                vvUw3_2.vvwwU() + "/dialog/" + action, bundle
            )
        }
        this.target = uri
    }

    /**
     * Kind 0 keeps only the handler as the target, and `parseNetworkStream` relies on this because
     * it casts the target to TaggedHandler.
     */
    constructor(target: TaggedHandler?, downloader: Downloader?) {
        this.kind = 0
        this.target = target
    }

    /**
     * Kind 26 allocates the 8-byte buffer that `update` reuses to encode one Long per call.
     */
    constructor() {
        this.kind = 26
        this.target = ByteBuffer.allocate(8)
    }

    /**
     * Kind 6 rejects a null url with IllegalArgumentException and does not store the second
     * argument.
     */
    constructor(url: String?, discarded: com.facebook.vUwww_2?) {
        this.kind = 6
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        this.target = url
    }

    /**
     * Kind 7 stores a new TextViewHelper around the view, not the view itself.
     */
    constructor(target: TextView) {
        this.kind = 7
        this.target = TextViewHelper(target)
    }

    /** Parses a downloaded animation, caching it to a file first when a cache key is given. */
    @Throws(IOException::class)
    fun parseNetworkStream(
        context: Context?,
        url: String,
        stream: InputStream?,
        mimeType: String?,
        cacheKey: String?
    ): AnimationResult {
        // A null MIME type falls back to "application/json", which then matches neither the zip
        // test nor the gzip test unless the url's extension does.
        val contentType = mimeType ?: "application/json"
        val contains = contentType.contains("application/zip")
        val cache = target as TaggedHandler
        val format: ContentFormat
        val result: AnimationResult
        // The url test uses only the part before the first '?'. For example, url "a/b.tgs?v=1"
        // with a null MIME type is not a zip, but its path ends in ".tgs", so it is read as GZIP;
        // "a/b.lottie?v=1" is read as ZIP whatever its type.
        if (!contains && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed")
            && !url.split("?")[0].endsWith(".lottie")
        ) {
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip")
                && !url.split("?")[0].endsWith(".tgs")
            ) {
                Logger.debug()
                format = ContentFormat.JSON
                if (cacheKey != null) {
                    // With a cache key, the whole stream is first written to a temporary file
                    // through the handler and parsed from that file, and only in this case is the
                    // url passed to the factory; without a key the raw stream is parsed and null
                    // is passed.
                    val file = cache.writeTempFile(url, stream, format)
                    result = AnimationFactory.fromJsonStream(FileInputStream(file.absolutePath), url)
                } else {
                    result = AnimationFactory.fromJsonStream(stream, null)
                }
            } else {
                Logger.debug()
                format = ContentFormat.GZIP
                if (cacheKey != null) {
                    val file = cache.writeTempFile(url, stream, format)
                    result = AnimationFactory.fromJsonStream(GZIPInputStream(FileInputStream(file)), url)
                } else {
                    result = AnimationFactory.fromJsonStream(GZIPInputStream(stream), null)
                }
            }
        } else {
            Logger.debug()
            format = ContentFormat.ZIP
            if (cacheKey != null) {
                val file = cache.writeTempFile(url, stream, format)
                result = AnimationFactory.fromZipStream(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                result = AnimationFactory.fromZipStream(context, ZipInputStream(stream), null)
            }
        }
        // The temporary file is renamed only when a cache key was given and parsing produced a
        // value; otherwise it stays under its temporary name.
        if (cacheKey != null && result.value != null) {
            val fileName = TaggedHandler.cacheFileName(url, format, true)
            val file = File(cache.cacheDir(), fileName)
            // String.replace removes every ".temp" in the whole absolute path, directories
            // included, so "/c/anim.temp.json" becomes "/c/anim.json".
            val finalPath = file.absolutePath.replace(".temp", "")
            val finalFile = File(finalPath)
            val renamed = file.renameTo(finalFile)
            finalFile.toString()
            Logger.debug()
            // A failed rename is only logged as a warning, and the parsed result is still
            // returned.
            if (!renamed) {
                Logger.warning(
                    "Unable to rename cache file " + file.absolutePath + " to "
                            + finalFile.absolutePath + "."
                )
            }
        }
        return result
    }

    override fun perform(view: View): Boolean {
        val pagerView = view as ViewPager2
        // The item index comes from the view passed in, but the move is applied to the pager held
        // by target. It happens only when pager.isUserInputEnabled is true. The result is true either way.
        val i = pagerView.currentItem
        val j = i - 1
        val pager = (target as PagerAccessibility).viewPager as ViewPager2
        if (pager.isUserInputEnabled)
        {
            pager.setCurrentItem(j, true)
        }
        return true
    }

    /** Handles an unsigned integer element; ids follow the Matroska/EBML element ids. */
    @Throws(ContainerException::class)
    fun integerElement(id: Int, value: Long) {
        val self = target as MkvExtractor
        // Ids missing from this `when` are ignored. The version and encoding checks accept only
        // certain values and throw a malformed ContainerException naming the value otherwise:
        // 20529 needs 0, 20530 needs 1, 16980 needs 3, 17029 accepts 1 or 2, 17143 needs 1, 18401
        // needs 5 and 18408 needs 1.
        when (id) {
            20529 -> {
                if (value != 0L) {
                    throw ContainerException.malformed(
                        "ContentEncodingOrder " + value + " not supported", null
                    )
                }
            }
            20530 -> {
                if (value != 1L) {
                    throw ContainerException.malformed("ContentEncodingScope $value not supported", null)
                }
            }
            131 -> {
                // Every write to `currentTrack` in this method comes after
                // `assertInTrackEntry(id)`, so the field is not touched when that call throws.
                self.assertInTrackEntry(id)
                self.currentTrack.type = value.toInt()
            }
            136 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.flagDefault = value == 1L
            }
            // Block durations and cluster and cue times are stored after conversion by
            // `scaleTimecodeToUs`; the raw value is not kept.
            155 -> self.blockDurationUs = self.scaleTimecodeToUs(value)
            159 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.width = value.toInt()
            }
            179 -> {
                self.assertInCues(id)
                self.cueTimesUs.add(self.scaleTimecodeToUs(value))
            }
            186 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.height = value.toInt()
            }
            215 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.number = value.toInt()
            }
            231 -> self.clusterTimecodeUs = self.scaleTimecodeToUs(value)
            238 -> self.blockAdditionalId = value.toInt()
            241 -> {
                // Only the first position after each reset of `seenCuePosition` is recorded;
                // `startMasterElement` clears the flag for id 187, so each cue point contributes
                // at most one cluster position.
                if (!self.seenCuePosition) {
                    self.assertInCues(id)
                    self.cueClusterPositions.add(value)
                    self.seenCuePosition = true
                }
            }
            // For this id the element's presence sets the flag and its value is ignored;
            // `startMasterElement` clears the flag again for id 160.
            251 -> self.hasBlockReference = true
            16871 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> {
                if (value != 3L) {
                    throw ContainerException.malformed("ContentCompAlgo " + value + " not supported", null)
                }
            }
            17029 -> {
                if (value < 1L || value > 2L) {
                    throw ContainerException.malformed(
                        "DocTypeReadVersion " + value + " not supported",
                        null
                    )
                }
            }
            17143 -> {
                if (value != 1L) {
                    throw ContainerException.malformed("EBMLReadVersion $value not supported", null)
                }
            }
            18401 -> {
                if (value != 5L) {
                    throw ContainerException.malformed(
                        "ContentEncAlgo $value not supported",
                        null
                    )
                }
            }
            18408 -> {
                if (value != 1L) {
                    throw ContainerException.malformed("AESSettingsCipherMode " + value + " not supported", null)
                }
            }
            // The stored value is relative, so it is made absolute by adding
            // `segmentContentPosition`, which `startMasterElement` sets for id 408125543; before
            // that, the field's current value (-1 if nothing has set it) is added.
            21420 -> self.seekEntryPosition = value + self.segmentContentPosition
            21432 -> {
                val mode = value.toInt()
                self.assertInTrackEntry(id)
                // Only four values are remapped: 0→0, 1→2, 3→1 and 15→3. Any other value leaves
                // `stereoMode` at the -1 that `startMasterElement` gives a new track.
                when (mode) {
                    0 -> self.currentTrack.stereoMode = 0
                    1 -> self.currentTrack.stereoMode = 2
                    3 -> self.currentTrack.stereoMode = 1
                    15 -> self.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.flagForced = value == 1L
            }
            21938 -> {
                self.assertInTrackEntry(id)
                val track = self.currentTrack
                // This id, 21947 and the master element 21968 set `hasColorInfo`; ids 21945 and
                // 21946 change colour fields without setting it.
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
            }
            21945 -> {
                self.assertInTrackEntry(id)
                when (value.toInt()) {
                    // The two values are swapped (1→2, 2→1), and any other value leaves
                    // `colorRange` at -1.
                    1 -> self.currentTrack.colorRange = 2
                    2 -> self.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                self.assertInTrackEntry(id)
                // ColorCodes returns -1 for a value it does not map, and then the track keeps its
                // previous transfer, which is -1 for a new track.
                val transfer = ColorCodes.transferFromIso(value.toInt())
                if (transfer != -1) {
                    self.currentTrack.colorTransfer = transfer
                }
            }
            21947 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.hasColorInfo = true
                val primaries = ColorCodes.colorSpaceFromIso(value.toInt())
                if (primaries != -1) {
                    self.currentTrack.colorSpace = primaries
                }
            }
            21948 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
            21998 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.codecDelayNs = value
            }
            22203 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> self.blockGroupDiscardPadding = value
            30321 -> {
                self.assertInTrackEntry(id)
                // Values 0 to 3 are copied unchanged, and any other value leaves `projectionType`
                // at its default of -1.
                when (value.toInt()) {
                    0 -> self.currentTrack.projectionType = 0
                    1 -> self.currentTrack.projectionType = 1
                    2 -> self.currentTrack.projectionType = 2
                    3 -> self.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                self.assertInTrackEntry(id)
                // The value is narrowed to Int. `binaryElement` multiplies it by the sample index
                // to space the samples of a laced block in time.
                self.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            2807729 -> self.timecodeScale = value
        }
    }

    /** Handles the start of a master element. */
    @Throws(ContainerException::class)
    fun startMasterElement(id: Int, type: Long, offset: Long) {
        val self = target as MkvExtractor
        // The output must be set before any master element is handled, whatever the id.
        Checks.checkStateNotNull(self.output)
        when (id) {
            160 -> {
                // Resetting both fields at the start of each block group keeps one group's
                // reference flag and discard padding from carrying into the next.
                self.hasBlockReference = false
                self.blockGroupDiscardPadding = 0L
            }
            174 -> {
                // Each track entry starts from a fresh track, where -1 marks an unset dimension,
                // colour or projection field; the other defaults are 1 channel, 8000 Hz, luminance
                // limits of 1000 and 200, the default flag set, and language "eng". The previous
                // `currentTrack` object is simply replaced here.
                self.currentTrack = MkvTrack().apply {
                    width = -1
                    height = -1
                    bitsPerChannel = -1
                    displayWidth = -1
                    displayHeight = -1
                    displayUnit = 0
                    projectionType = -1
                    projectionPoseYaw = 0f
                    projectionPosePitch = 0f
                    projectionPoseRoll = 0f
                    projectionData = null
                    stereoMode = -1
                    hasColorInfo = false
                    colorSpace = -1
                    colorTransfer = -1
                    colorRange = -1
                    maxContentLuminance = 1000
                    maxFrameAverageLuminance = 200
                    primaryRChromaticityX = -1f
                    primaryRChromaticityY = -1f
                    primaryGChromaticityX = -1f
                    primaryGChromaticityY = -1f
                    primaryBChromaticityX = -1f
                    primaryBChromaticityY = -1f
                    whitePointChromaticityX = -1f
                    whitePointChromaticityY = -1f
                    maxMasteringLuminance = -1f
                    minMasteringLuminance = -1f
                    channelCount = 1
                    audioBitDepth = -1
                    sampleRate = 8000
                    codecDelayNs = 0L
                    seekPreRollNs = 0L
                    flagDefault = true
                    language = "eng"
                }
            }
            // This clears the flag that limits `integerElement` to one cluster position per cue
            // point.
            187 -> self.seenCuePosition = false
            19899 -> {
                // Both seek fields return to -1 until `binaryElement` (id 21419) and
                // `integerElement` (id 21420) fill them for this entry.
                self.seekEntryId = -1
                self.seekEntryPosition = -1L
            }
            20533 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                self.assertInTrackEntry(id)
                self.currentTrack.hasColorInfo = true
            }
            408125543 -> {
                val segmentPosition = self.segmentContentPosition
                // The second argument is kept as the segment content position and the third as its
                // size. A -1 position means no segment has been seen; a later segment is accepted
                // only if it starts at the same position.
                if (segmentPosition != -1L && segmentPosition != type) {
                    throw ContainerException.malformed(
                        "Multiple Segment elements not supported",
                        null
                    )
                }
                self.segmentContentPosition = type
                self.segmentContentSize = offset
            }
            475249515 -> {
                // Fresh lists are created, so cue entries from any earlier cues element are
                // dropped.
                self.cueTimesUs = LongList(1, 0.toByte())
                self.cueClusterPositions = LongList(1, 0.toByte())
            }
            524531317 -> {
                // This branch runs only until the seek map has been sent. If the cues are seekable
                // and their position is known, `seekForCues` is set instead; otherwise an
                // unseekable map with `durationUs` is published at once and marked as sent, so it
                // is not published again here.
                if (!self.seekMapSent) {
                    if (self.cuesSeekable && self.cuesContentPosition != -1L) {
                        self.seekForCues = true
                    } else {
                        self.output.publishSeekMap(UnseekableMap(self.durationUs))
                        self.seekMapSent = true
                    }
                }
            }
        }
    }

    /** Handles a binary element, including simple blocks and their lacing. */
    @Throws(
        ContainerException::class, EOFException::class, ReadException::class, ReadTimeoutException::class,
        ReadCancelledException::class, ReadLimitException::class, ReadStateException::class,
        ReadFailedException::class
    )
    fun binaryElement(id: Int, contentSize: Int, input: InputSource) {
        // Block parsing is staged through `blockState`: 0 means the track number is still to read,
        // 1 means the header is still to read, and 2 means the header has been parsed and samples
        // are being written. The stages already done are skipped on the next call, so a call that
        // throws partway continues from the stored state.
        val self = target as MkvExtractor
        val tracks = self.tracks
        var headerSize = 4
        when (id) {
            161, 163 -> {
                val blockState = self.blockState
                val scratch = self.scratch
                if (blockState == 0) {
                    val varintReader = self.varintReader
                    // The byte length of the track-number varint is kept because every size
                    // derived below subtracts it from `contentSize`. The duration is set to the
                    // sentinel Long.MIN_VALUE + 1, and the scratch buffer is emptied so the header
                    // reads start at offset 0.
                    self.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                    self.blockTrackNumberLength = varintReader.lastLength
                    self.blockDurationUs = -9223372036854775807L
                    self.blockState = 1
                    scratch.reset(0)
                }
                val track = tracks.get(self.blockTrackNumber) as MkvTrack?
                if (track == null) {
                    input.skipFully(contentSize - self.blockTrackNumberLength)
                    self.blockState = 0
                    return
                }
                Objects.requireNonNull(track.output)
                if (self.blockState == 1) {
                    self.readScratch(input, 3)
                    // The lacing type is taken from bits 1 and 2 of the flags byte (the third
                    // header byte): flags 0x00 means none, 0x02 means 1 (Xiph), 0x04 means 2
                    // (fixed) and 0x06 means 3 (EBML).
                    val lacing = (scratch.data[2].toInt() and 6) shr 1
                    if (lacing == 0) {
                        self.blockSampleCount = 1
                        var sizes = self.blockSampleSizes
                        if (sizes == null) {
                            sizes = IntArray(1)
                        } else if (sizes.size < 1) {
                            // The size array grows to at least double its length and is never
                            // shrunk, so later blocks reuse it.
                            sizes = IntArray(Math.max(sizes.size * 2, 1))
                        }
                        self.blockSampleSizes = sizes
                        // Without lacing the whole payload is one sample: the content size minus
                        // the track-number bytes and the 3 header bytes, for example 100 - 1 - 3 =
                        // 96.
                        sizes[0] = contentSize - self.blockTrackNumberLength - 3
                    } else {
                        // Read the number of samples in the laced frame.
                        self.readScratch(input, 4)
                        // The fourth byte holds the sample count minus one, so 0x03 means 4
                        // samples. From here on, `headerSize` (4) counts the header bytes read
                        // into scratch.
                        val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                        self.blockSampleCount = sampleCount
                        var sizes = self.blockSampleSizes
                        if (sizes == null) {
                            sizes = IntArray(sampleCount)
                        } else if (sizes.size < sampleCount) {
                            sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                        }
                        self.blockSampleSizes = sizes
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Xiph lacing
                                var sampleIndex = 0
                                var totalSamples = 0
                                var lastIndex: Int
                                while (true) {
                                    lastIndex = self.blockSampleCount - 1
                                    if (sampleIndex >= lastIndex) {
                                        break
                                    }
                                    // A Xiph size is the sum of its bytes up to and including the
                                    // first byte below 255. For example, bytes 255 and 10 give 265
                                    // and advance `headerSize` by 2.
                                    self.blockSampleSizes[sampleIndex] = 0
                                    while (true) {
                                        val next = headerSize + 1
                                        self.readScratch(input, next)
                                        val byteValue = scratch.data[headerSize].toInt() and 0xff
                                        self.blockSampleSizes[sampleIndex] += byteValue
                                        val sampleSize = self.blockSampleSizes[sampleIndex]
                                        headerSize = next
                                        if (byteValue != 255) {
                                            totalSamples += sampleSize
                                            sampleIndex++
                                            break
                                        }
                                    }
                                }
                                // The last sample gets whatever bytes remain. For example,
                                // contentSize 300, a 1-byte track number, 2 samples and size bytes
                                // 255 and 10 give headerSize 6, so the last sample is 300 - 1 - 6
                                // - 265 = 28.
                                self.blockSampleSizes[lastIndex] =
                                    contentSize - self.blockTrackNumberLength - headerSize - totalSamples
                            } else {
                                if (lacing != 3) {
                                    throw ContainerException.malformed("Unexpected lacing value: $lacing", null)
                                }
                                // EBML lacing
                                var sampleIndex = 0
                                var totalSamples = 0
                                var lastIndex: Int
                                while (true) {
                                    lastIndex = self.blockSampleCount - 1
                                    if (sampleIndex >= lastIndex) {
                                        break
                                    }
                                    self.blockSampleSizes[sampleIndex] = 0
                                    var position = headerSize + 1
                                    self.readScratch(input, position)
                                    // A zero first byte has no length-marker bit, so the varint
                                    // length cannot be known.
                                    if (scratch.data[headerSize].toInt() == 0) {
                                        throw ContainerException.malformed("No valid varint length mask found", null)
                                    }
                                    var maskIndex = 0
                                    var readValueVar: Long
                                    while (true) {
                                        if (maskIndex >= 8) {
                                            readValueVar = 0L
                                            headerSize = position
                                            break
                                        }
                                        // `maskIndex` counts the leading zero bits, so the varint
                                        // is maskIndex + 1 bytes long, and the marker bit is
                                        // cleared from the first byte before the remaining bytes
                                        // are shifted in.
                                        val lengthMask = 1 shl (7 - maskIndex)
                                        if ((scratch.data[headerSize].toInt() and lengthMask) == 0) {
                                            maskIndex++
                                            continue
                                        }
                                        val end = position + maskIndex
                                        self.readScratch(input, end)
                                        readValueVar =
                                            (scratch.data[headerSize].toInt() and 0xff and lengthMask.inv()).toLong()
                                        while (position < end) {
                                            readValueVar =
                                                (readValueVar shl 8) or (scratch.data[position].toInt() and 0xff).toLong()
                                            position++
                                        }
                                        if (sampleIndex > 0) {
                                            // After the first size, each varint is a signed
                                            // difference, offset by 2^(7·length−1) − 1. For
                                            // example, a first size byte 0xC8 gives 72; a next
                                            // byte 0xC2 gives 66 − 63 = 3, so the second size is
                                            // 72 + 3 = 75.
                                            readValueVar -= (1L shl (maskIndex * 7 + 6)) - 1L
                                        }
                                        headerSize = end
                                        break
                                    }
                                    // The range check comes before narrowing, so an out-of-range
                                    // difference throws instead of wrapping.
                                    if (readValueVar < -2147483648L || readValueVar > 2147483647L) {
                                        throw ContainerException.malformed("EBML lacing sample size out of range.", null)
                                    }
                                    var readValueInt = readValueVar.toInt()
                                    val sampleSizes = self.blockSampleSizes
                                    if (sampleIndex != 0) {
                                        readValueInt += sampleSizes[sampleIndex - 1]
                                    }
                                    sampleSizes[sampleIndex] = readValueInt
                                    totalSamples += readValueInt
                                    sampleIndex++
                                }
                                self.blockSampleSizes[lastIndex] =
                                    contentSize - self.blockTrackNumberLength - headerSize - totalSamples
                            }
                        } else {
                            // Fixed-size lacing
                            val remaining = contentSize - self.blockTrackNumberLength - 4
                            val count = self.blockSampleCount
                            Arrays.fill(sizes, 0, count, remaining / count)
                        }
                    }
                    val data = scratch.data
                    // The first byte is sign-extended before the shift, so the relative timecode
                    // is a signed 16-bit value; bytes 0xFF and 0xFE give -2. It is scaled and
                    // added to the cluster time that `integerElement` sets for id 231.
                    val high = data[0].toInt() shl 8
                    val relativeTimecode = (data[1].toInt() and 0xff) or high
                    val clusterTimecode = self.clusterTimecodeUs
                    self.blockTimeUs = self.scaleTimecodeToUs(relativeTimecode.toLong()) + clusterTimecode
                    self.blockFlags =
                        if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) {
                            0
                        } else {
                            1
                        }
                    self.blockState = 2
                    self.blockSampleIndex = 0
                }
                // For id 163 each sample is written and committed at once. Its time is offset by
                // index × defaultSampleDurationNs / 1000 µs, so index 2 with a duration of
                // 20,000,000 ns adds 40,000 µs. The state then returns to 0.
                if (id == 163) {
                    while (true) {
                        val index = self.blockSampleIndex
                        if (index >= self.blockSampleCount) {
                            break
                        }
                        val sampleBytesWritten = self.writeSampleData(input, track, self.blockSampleSizes[index], false)
                        val timeUs = self.blockTimeUs
                        self.commitSample(
                            track,
                            self.blockSampleIndex * track.defaultSampleDurationNs / 1000 + timeUs,
                            self.blockFlags,
                            sampleBytesWritten,
                            0
                        )
                        self.blockSampleIndex++
                    }
                    self.blockState = 0
                    return
                }
                // For id 161 the samples are written without being committed, and each size entry
                // is replaced by the byte count written. `blockState` stays 2, which is the state
                // that id 165 requires.
                while (true) {
                    val index = self.blockSampleIndex
                    if (index >= self.blockSampleCount) {
                        return
                    }
                    val sampleSizes = self.blockSampleSizes
                    sampleSizes[index] = self.writeSampleData(input, track, sampleSizes[index], true)
                    self.blockSampleIndex++
                }
            }

            165 -> {
                if (self.blockState == 2) {
                    val blockTrack = tracks.get(self.blockTrackNumber) as MkvTrack
                    // Additional data is kept only when `integerElement` has set
                    // `blockAdditionalId` to 4 and the block's track has codec "V_VP9"; otherwise
                    // it is skipped. When the state is not 2, this method reads nothing for the
                    // element.
                    if (self.blockAdditionalId == 4 && "V_VP9" == blockTrack.codecId) {
                        val additional = self.blockAdditionalData
                        additional.reset(contentSize)
                        input.readFully(additional.data, 0, contentSize, false)
                    } else {
                        input.skipFully(contentSize)
                    }
                }
            }

            16877 -> {
                self.assertInTrackEntry(id)
                val track = self.currentTrack
                val addIdType = track.blockAddIdType
                // Only the two add-id types that `integerElement` stores for id 16871 cause the
                // bytes to be kept as the track's Dolby Vision configuration; any other type is
                // skipped.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                } else {
                    val bytes = ByteArray(contentSize)
                    track.dolbyVisionConfig = bytes
                    input.readFully(bytes, 0, contentSize, false)
                }
            }

            16981 -> {
                self.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                self.currentTrack.sampleStrippedBytes = bytes
                input.readFully(bytes, 0, contentSize, false)
            }

            18402 -> {
                // The key is read before the track-entry check, so the input has already moved
                // past it if that check throws. The key is then stored in a CryptoData built with
                // 1, 0 and 0.
                val encryptionKey = ByteArray(contentSize)
                input.readFully(encryptionKey, 0, contentSize, false)
                self.assertInTrackEntry(id)
                self.currentTrack.cryptoData = CryptoData(1, encryptionKey, 0, 0)
            }

            21419 -> {
                // Sizes of 0 to 4 are accepted. The bytes are right-aligned in a zeroed 4-byte
                // buffer, so a 2-byte id gets two leading zero bytes before it is read back as an
                // unsigned int and narrowed to Int.
                if (contentSize < 0 || contentSize > 4) {
                    throw ContainerException.malformed("Unexpected SeekID size: $contentSize", null)
                }
                val seekIdBytes = self.seekEntryIdBytes
                Arrays.fill(seekIdBytes.data, 0.toByte())
                input.readFully(seekIdBytes.data, 4 - contentSize, contentSize, false)
                seekIdBytes.setPosition(0)
                self.seekEntryId = seekIdBytes.readUnsignedInt().toInt()
            }

            25506 -> {
                self.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                self.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, contentSize, false)
            }

            30322 -> {
                self.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                self.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, contentSize, false)
            }

            else -> throw ContainerException.malformed("Unexpected id: $id", null)
        }
    }

    override fun buildFetcher(assetManager: AssetManager, fileName: String): Fetcher {
        // The result depends only on the arguments, never on `kind` or `target`.
        return AssetFetcher(assetManager, fileName, 1)
    }

    override fun build(registry: LoaderRegistry): Loader {
        // Kind 2 builds a SourceLoader over the AssetManager target, with this instance as its
        // fetcher factory. Kind 3 pairs the Resources target with the registry's loader for Uri to
        // AssetFileDescriptor. Any other kind gets a LocalUriLoader that calls back into this
        // instance.
        return when (kind) {
            2 -> {
                val assets = target as AssetManager
                SourceLoader(0, assets, this)
            }
            3 -> {
                val loader = registry.loaderFor(Uri::class.java, AssetFileDescriptor::class.java)
                val res = target as Resources
                SourceLoader(res, loader)
            }
            else -> LocalUriLoader(this)
        }
    }

    override fun provide(): Any? {
        // Each call builds a new SessionManager from the ComponentSet's members. The argument
        // order differs from the order they are read in: the four sources come first, then the two
        // stores, then the time provider.
        val defaults = SessionManager.defaults
        val components = target as ComponentSet
        val firstSource = components.firstSource as SourceProvider
        val firstStore = components.firstStore as StoreProvider
        val secondStore = components.secondStore as StoreProvider
        val secondSource = components.secondSource as SourceProvider
        val thirdSource = components.thirdSource as SourceProvider
        val fourthSource = components.fourthSource as SourceProvider
        val timeProvider = components.timeProvider as TimeProvider
        return SessionManager(firstSource, secondSource, thirdSource, fourthSource, firstStore, secondStore, timeProvider)
    }

    fun onUncaughtException(settingsProvider: SettingsProvider?, thread: Thread, throwable: Throwable?) {
        val controller = this.target as CrashController
        // The lock on the controller lets only one uncaught exception be handled at a time per
        // controller. The timestamp is taken before the task is submitted, so it records when
        // handling began.
        synchronized(controller) {
            Objects.toString(throwable)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", 3)
            val currentTimeMillis = System.currentTimeMillis()
            val attempt = controller.worker.submit(
                UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider)
            )
            // The calling thread blocks until the submitted task finishes or waiting fails, and
            // any exception from waiting is discarded so it cannot escape the handler.
            try { TaskAwaiter.await(attempt) } catch (e: Exception) {}
        }
    }

    override fun fetcherFor(uri: Uri): Fetcher {
        // A new ContentFetcher over the resolver target is created for each Uri.
        return ContentFetcher(this.target as ContentResolver, uri, 0)
    }

    @Throws(FileNotFoundException::class)
    override fun openChannel(): FileChannel {
        val input = target as File
        // Each call opens a new FileInputStream on the target file, and the returned channel is
        // the only handle to it.
        return FileInputStream(input).channel
    }

    /**
     * The digest receives the input bytes and then the 8 bytes of the Long. Because of the lock
     * and the position reset, the shared buffer is overwritten from offset 0 on every call.
     * ByteBuffer's default big-endian order makes 1L the bytes 00 00 00 00 00 00 00 01.
     */
    override fun update(input: ByteArray, anoLong: Any?, messageDigest: MessageDigest) {
        val u = anoLong as Long
        messageDigest.update(input)
        synchronized(target as ByteBuffer) {
            ((target as ByteBuffer) as Buffer).position(0)
            messageDigest.update((target as ByteBuffer).putLong(u).array())
        }
    }

    override fun onResult(anObject: Any?) {
        val outcome = anObject as ResultData
        val activity: Context = this.target as GmsDocumentScanningDelegateActivity
        // The task gets the application context rather than the activity; the activity is used
        // only by the success and failure listeners.
        val applicationContext = activity.applicationContext
        val contextRef = AppContextRef(applicationContext)
        val resultCode = outcome.resultCode
        val source = TaskCompletionSource<Any?>()
        // The result code and data are handed to a ResultTask on the shared executor, which
        // completes `source`. The listeners attached below run when that task succeeds or fails.
        TaskExecutor.INSTANCE.execute(
            ResultTask(contextRef, resultCode, outcome.data, source)
        )
        source.task.addOnSuccessListener(TaggedSuccessListener(activity, 1))
            .addOnFailureListener(TaggedHandler(activity as Any, 1))
    }

    /**
     * This callback has no action.
     */
    override fun a() {}

    override fun a(s: String?) {
        // TextUtils.isEmpty is also true for null, so `s!!` is reached only with non-empty text.
        // Strings starting with ":data:text" and a null `wv33w` both leave nothing to do.
        if (!TextUtils.isEmpty(s) && !s!!.startsWith(":data:text")) {
            val bg = (target as com.tp.adx.sdk.ui.vvwvU_2).wv33w
            if (bg != null)
                InnerSplashMgr.a(bg.`this$0`, GlobalInner.getInstance().getContext(), s)
        }
    }

    /**
     * This callback has no action.
     */
    override fun b() {}

    override fun c() {
        try {
            val iSplash: com.tp.adx.sdk.ui.vvwvU_2 = target as com.tp.adx.sdk.ui.vvwvU_2
            // Any exception, including a failed cast of the target, is printed and swallowed, so
            // the caller never sees it.
            if (iSplash.wU33w != null) com.tp.adx.sdk.ui.vvwvU_2.vvwvv(iSplash)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun collect(collector: ValueSink) {
        // The sink is wrapped in a TaggedCollector with tag 1 before the target flow is collected,
        // so values reach `collector` only through that wrapper; this function suspends until that
        // collection ends.
        val wrapped = TaggedCollector(collector, 1)
        (target as SourceFlow).collect(wrapped)
    }

    override fun d() {
        // The runnable in `wWUvW` is removed from the shared thread handler, which cancels any
        // pending posts of it there.
        val this2 = target as com.tp.adx.sdk.ui.vvwvU_2
        val threadHandler: Handler = InnerTaskManager.getInstance().getThreadHandler()
        val runnable: Runnable = this2.wWUvW
        threadHandler.removeCallbacks(runnable)
    }

    override fun onAdShowed() {
        val self = target as AppOpenAdapter
        // Nothing is reported when no callback is set; otherwise the open event is sent before the
        // impression.
        if (self.adCallback != null) {
            self.adCallback!!.onAdOpened()
            self.adCallback!!.reportAdImpression()
        }
    }

    override fun onBiddingTokenCollected(input: String) {
        (target as SignalCallbacks).onSuccess(input)
    }

    override fun onAdLoadSuccess(ad: BeesMediaAd) {
        val self = target as zzh
        // The completed flag is set and the ad is stored before the listener hears of success, so
        // the listener already sees both.
        zzh.getCompletedFlag(self).set(true)
        zzh.setMediaAd(self, ad)
        zzh.getListener(self).onAdLoadSuccess(ad)
    }

    override fun zza(error: AdsError) {
        val self = target as zzh
        // On failure the flag is cleared and no ad is stored before the listener is told.
        zzh.getCompletedFlag(self).set(false)
        zzh.getListener(self).onAdLoadFailed(error)
    }

    override fun onAdClicked() {
        val self = target as AppOpenAdapter
        val adCallback = self.adCallback
        // The click is ignored when no callback is set.
        if (adCallback != null)
            adCallback.reportAdClicked()
    }

    override fun onAdDismissed() {
        val self = target as AppOpenAdapter
        val adCallback = self.adCallback
        // The close is ignored when no callback is set.
        if (adCallback != null)
            adCallback.onAdClosed()
    }

    override fun onInitSuccess() {
        // The shared flag is set before the callback runs, so code started from the callback
        // already sees initialization as done.
        IronSourceMediationAdapter.vWWvW.set(true)
        val result = target as InitializationCompleteCallback
        result.onInitializationSucceeded()

    }

    override fun onInitFailed(error: IronSourceError) {
        val result = target as InitializationCompleteCallback
        // Only the error's message text reaches the callback.
        val errorStr = error.getErrorMessage()
        result.onInitializationFailed(errorStr)

    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 23 appends the fragment, and for that kind the target must be a
            // ScreenFragment or the cast throws.
            23 -> super.toString() + "{" + "fragment=" + target as ScreenFragment + "}"
            else -> super.toString()
        }
    }

    companion object {
        // Headers
        @JvmStatic
        public fun putHeader(builder: HttpRequest, name: String, value: String?) {
            // A null value adds nothing, and a repeated name overwrites the earlier value because
            // the headers are put into a HashMap.
            if (value != null) {
                (builder.headers as HashMap<String, String>).put(name, value)
            }
        }

        /**
         * Adds the static headers needed to access the Crashlytics API.
         */
        @JvmStatic
        fun addCrashlyticsHeaders(
            builder: HttpRequest,
            app: AppData
        ) {
            // Headers whose AppData value is null are left out by `putHeader`. The installation id
            // is fetched from the provider on every call rather than stored.
            putHeader(builder, "X-CRASHLYTICS-GOOGLE-APP-ID", app.googleAppId)
            putHeader(builder, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            putHeader(builder, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.4.3")
            putHeader(builder, "Accept", "application/json")
            putHeader(builder, "X-CRASHLYTICS-DEVICE-MODEL", app.deviceModel)
            putHeader(builder, "X-CRASHLYTICS-OS-BUILD-VERSION", app.osBuildVersion)
            putHeader(builder, "X-CRASHLYTICS-OS-DISPLAY-VERSION", app.osDisplayVersion)
            putHeader(
                builder,
                "X-CRASHLYTICS-INSTALLATION-ID",
                app.installIdProvider.installIds().crashlyticsInstallId
            )
        }
        @JvmStatic
        fun buildReportParams(app: AppData): HashMap<String, String?> {
            val reportParams: HashMap<String, String?> = HashMap<String, String?>()
            // The version fields are copied even when null, because the map allows null values.
            reportParams["build_version"] = app.buildVersion
            reportParams["display_version"] = app.displayVersion
            // The source number is stored as a decimal string, so 3 becomes "3".
            reportParams["source"] =
                Integer.toString(app.source)
            val instance = app.instanceId
            // The instance id is added only when it is non-null and non-empty, so no "instance"
            // key appears otherwise.
            if (!TextUtils.isEmpty(instance)) {
                reportParams["instance"] = instance
            }
            return reportParams
        }
    }
}
