/*
 * Implements one callback class that serves many unrelated listener interfaces, casting the
 * wrapped target to whatever concrete type each callback needs. The click, success and
 * listener-invocation callbacks branch on the integer type code, while the track, result, matcher,
 * sink and insets paths ignore it. Nothing is shared between calls except the immutable target and
 * type, so a mismatched pairing of the two shows up as a ClassCastException at the first cast.
 * sendRequest stands apart: it posts a gzip-compressed JSON body over HttpURLConnection and folds
 * the outcome into a TransportResponse holding the status, an optional redirect URL and a wait
 * time.
 */
package app.handlers

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemClickListener
import app.asset.RemoteAsset
import app.asset.TransportBackendConfig
import app.collect.SelectionBuilder
import app.collect.SelectionResult
import app.collect.SelectionSink
import app.coroutines.PdfActionLambda
import app.dialog.ChoiceAdapter
import app.dialog.PdfNameDialog
import app.dialog.SelectionMode
import app.di.EditorUtils
import app.document.IndexedFlag
import app.document.PageThumbAdapter
import app.files.ChoiceType
import app.files.DownloadedFile
import app.files.FileKind
import app.files.FileRecord
import app.gallery.ImageGridAdapter
import app.handlers2.ScanLaunchAction
import app.restart.ForegroundTracker
import backend.TransportResponse
import bundles.BundleBuilder
import callbacks.ItemMatcher
import callbacks.ResultConsumer
import codecs.ContentRequest
import codecs.ResponseSink
import codecs.UrlBuilder
import com.facebook.applinks.vvwvv_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.inmobi.media.h1
import com.inmobi.media.i1
import com.reader.reapdf.edi.R
import androidx.core.os.BundleCompat
import cues.CueGroup
import encoding.EncoderSettings
import encoding.JsonEncoder
import errors.RetryException
import insets.InsetsListener
import androidx.core.view.WindowInsetsCompat
import insets.platformInsets
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.math.max
import permissions.PermissionResultHandler
import playback.Holder
import player.MediaMetadata
import player.Metadata
import player.PlayerListener
import player.RequestConfig
import player.TrackGroupArray
import androidx.activity.result.ActivityResult
import results.ListenerInvoker
import selection.Selection
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.AcceeativActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.EmingalloActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid.TranstalActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.ConsrseaActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.MisgionaActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.slashasti.SwintunitActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.ToxiccisActivity
import dordano.autheuak.sinnar.scescree.DiameveActivity
import StringDecoder.StringDecoder
import tracks.TrackGroupBuilder
import tracks.TrackSelectionEntry
import tracks.TrackSource
import transport.ResponseParser

// Shared callback whose behaviour is chosen by `type` for the target it wraps.
class MultiTypeCallback(private val target: Any, private val type: Int):
    OnItemClickListener,
    OnSuccessListener<Any>,
    OnFailureListener,
    TrackGroupBuilder,
    ItemMatcher,
    ListenerInvoker,
    InsetsListener,
    ResponseSink,
    ResultConsumer{
    /**
     * Adds one TrackSelectionEntry per group, pairing group i with allowAdaptiveSelections[i], so
     * the array must be at least trackGroups.length long or indexing throws. For example, three
     * groups add entries for indices 0, 1 and 2 in order before build() runs, and an empty
     * TrackGroupArray builds from an empty builder.
     */
    override fun buildTrackGroups(
        rendererIndex: Int,
        trackGroups: TrackGroupArray,
        allowAdaptiveSelections: IntArray
    ): SelectionResult {
        val builder = SelectionBuilder.create()
        for (groupIndex in 0 until trackGroups.length) {
            val allowAdaptive = allowAdaptiveSelections[groupIndex]
            builder.add(
                TrackSelectionEntry(
                    rendererIndex,
                    trackGroups,
                    groupIndex,
                    target as TrackSource,
                    allowAdaptive
                )
            )
        }
        return builder.build()
    }
    override fun handleResult(result: Any) {
        val activityResult = result as ActivityResult
        // Only a RESULT_OK result is processed and every other result code is ignored; the two !!
        // operators throw if an OK result arrives without an intent or without extras.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val extras = activityResult.data!!.extras!!
            val key = StringDecoder.decode(byteArrayOf())
            // From SDK 34 the typed BundleCompat lookup is used, and older versions fall back to
            // the untyped getParcelableArrayList; a missing key gives null, and then no files are
            // added.
            val files = if (Build.VERSION.SDK_INT >= 34) {
                BundleCompat.getParcelableArrayList(extras, key, DownloadedFile::class.java)
            } else {
                extras.getParcelableArrayList<DownloadedFile>(key)
            }
            if (files != null) {
                (target as ToxiccisActivity).viewModel.addFiles(files)
            }
        }
    }
    override fun onFailure(e: java.lang.Exception) {
        e.printStackTrace()
        // The target must be a View, because its context is what shows the toast.
        EditorUtils.showToastFromResource(R.string.exubhos, (target as View).context)
    }
    override fun invoke(data: Any) {
        val listener = data as PlayerListener
        // Code 18 passes the target as MediaMetadata, 19 as a CueGroup, and 20 reads the metadata
        // from the Holder's source; every other code treats the target as Metadata.
        when (type) {
            18 -> listener.onMediaMetadataChanged(target as MediaMetadata)
            19 -> listener.onCues(target as CueGroup)
            20 -> listener.onMediaMetadataChanged((target as Holder).source.mediaMetadata)
            else -> listener.onMetadata(target as Metadata)
        }
    }
    // 1 when the name matches the config (directly or through UrlBuilder) and the request accepts it, else 0.
    override fun matches(item: Any): Int {
        val request = item as ContentRequest
        val condition = target as RequestConfig
        // Because of ||, UrlBuilder.build runs only when the direct name comparison fails, and
        // accepts is consulted only after a name matched. Example: a matching name with accepts
        // returning false gives 0.
        return if ((request.name == condition.expectedName || request.name == UrlBuilder.build(condition)) && request.accepts(condition, false)) 1 else 0
    }
    override fun accept(result: Any) {
        (target as SelectionSink).add(result as Selection)
    }
    override fun onSuccess(result: Any?) {
        // Code 6 passes the target and result to i1.a, and every other code invokes the target as
        // a ScanLaunchAction with the result, which may be null.
        when (type) {
            6 -> i1.a(target as h1, result)
            else -> (target as ScanLaunchAction).invoke(result)
        }
    }
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.platformInsets.getInsets(7)
        val activity = target as DiameveActivity<*>
        val statusBarHeight = systemInsets.top
        // If the activity has this view, its height is set to the top inset, so it takes over the
        // top spacing that the padded view drops.
        activity.findViewById<View?>(R.id.detesil)?.let { view ->
            val layoutParams = view.layoutParams
            layoutParams.height = statusBarHeight
            view.layoutParams = layoutParams
        }
        val originalPaddingBottom = v.paddingBottom
        val originalPaddingLeft = v.paddingLeft
        val originalPaddingRight = v.paddingRight
        // Left, right and bottom each keep the larger of the existing padding and the inset: an
        // existing bottom of 16 with an inset of 48 becomes 48, and an existing 60 stays 60. Top
        // is forced to 0.
        v.setPadding(
            max(systemInsets.left, originalPaddingLeft),
            0,
            max(systemInsets.right, originalPaddingRight),
            max(systemInsets.bottom, originalPaddingBottom)
        )
        // The same insets are returned unchanged, so they are not consumed here.
        return insets
    }
    // Posts the gzip-compressed payload; connection failures while writing give 500, encoding or I/O failures give 400.
    @Throws(IOException::class)
    fun sendRequest(p0: Any): TransportResponse {
        val request = p0 as RemoteAsset
        val config = target as TransportBackendConfig
        val requestUrl = request.url
        if (Log.isLoggable(vvwvv_2.wWUw3("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", requestUrl)
        }
        val connection = requestUrl.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend config.
        connection.connectTimeout = 30000
        connection.readTimeout = config.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the caller along
        // with its Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        // These headers declare a gzip-compressed JSON body and ask for a gzip reply, which the
        // 200 branch unpacks when it comes back so marked.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The use blocks close the GZIP stream before the connection output, which writes the
            // gzip trailer; the flush inside runs first so that buffered characters reach the GZIP
            // stream before it closes.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream)
                    .use { gzipOutput ->
                        val buffered = BufferedWriter(
                            OutputStreamWriter(
                                gzipOutput
                            )
                        )
                        val settings = config.encoderConfig.settings as EncoderSettings
                        val encoder = JsonEncoder(
                            buffered,
                            settings.mode,
                            settings.flags,
                            settings.options,
                            settings.limit
                        )
                        encoder.write(request.spec)
                        encoder.finish()
                        encoder.output.flush()
                    }
            }
        } catch (e: ConnectException) {
            Log.isLoggable(vvwvv_2.wWUw3("CctTransportBackend"), 6)
            // ConnectException and UnknownHostException are subclasses of IOException, so these
            // catches must stay ahead of the generic IOException one, or a failed connect would be
            // reported as 400 instead of 500.
            return TransportResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Log.isLoggable(vvwvv_2.wWUw3("CctTransportBackend"), 6)
            return TransportResponse(500, null, 0L)
        } catch (e: RetryException) {
            Log.isLoggable(vvwvv_2.wWUw3("CctTransportBackend"), 6)
            return TransportResponse(400, null, 0L)
        } catch (e: IOException) {
            Log.isLoggable(vvwvv_2.wWUw3("CctTransportBackend"), 6)
            return TransportResponse(400, null, 0L)
        }
        // Reading responseCode completes the exchange and blocks until the status line arrives or
        // the read timeout expires.
        val responseCode = connection.responseCode
        if (Log.isLoggable(vvwvv_2.wWUw3("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode)
        }
        vvwvv_2.vUUw3("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        vvwvv_2.vUUw3(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // For a redirect, the Location header becomes the URL in the response, with a wait of 0.
        return if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val locationURL = connection.getHeaderField("Location")
            TransportResponse(
                responseCode,
                URL(locationURL),
                0L
            )
        } else if (responseCode != 200) {
            // Any other non-200 status is passed through with no URL and a wait of 0.
            TransportResponse(responseCode, null, 0L)
        } else {
            // The body is decompressed only when the response's Content-Encoding is exactly
            // "gzip", and nextRequestMillis from the parsed body becomes the wait time in the
            // response.
            val nextRequestWaitMillis = connection.inputStream.use { input ->
                (if ("gzip" == connection.getHeaderField("Content-Encoding")
                    ) GZIPInputStream(input) else input).use { inputStream ->
                    ResponseParser.parse(
                        BufferedReader(
                            InputStreamReader(
                                inputStream
                            )
                        )
                    ).nextRequestMillis
                }
            }
            TransportResponse(responseCode, null, nextRequestWaitMillis)
        }
    }
    override fun onItemClick(
        adapter: ItemAdapter2,
        view: View,
        position: Int
    ) {
        // Each code casts the target to a different type, so the code and the target must be
        // paired when the callback is created.
        when (type) {
            1 -> {
                // getOrNull turns an out-of-range position into null, so such a click does
                // nothing; only FOLDER records open ExpanlinActivity, which receives the folder's
                // size as its extra.
                val folder = ((target as AcceeativActivity).adapter.items.getOrNull(position)) as FileRecord?
                if (folder != null && folder.kind == FileKind.FOLDER) {
                    val intent = Intent(target, ExpanlinActivity::class.java).apply {
                        putExtras(
                            BundleBuilder.build(
                                StringDecoder.decode(byteArrayOf()) to folder.size,
                            )
                        )
                    }
                    target.startActivity(intent)
                }
            }
            2 -> {
                (target as EmingalloActivity).run {
                    // When the wU33w check returns false, ForegroundTracker.skipNextCheck is
                    // called before the request is built; the result handler carries the clicked
                    // position and the code 12.
                    if (!com.google.firebase.messaging.wWww3_2.wU33w(this, StringDecoder.decode(byteArrayOf()))) {
                        ForegroundTracker.skipNextCheck()
                    }
                    val permissionRequest = com.google.firebase.messaging.wWww3_2(this)
                    permissionRequest.wWUvU(StringDecoder.decode(byteArrayOf()))
                    permissionRequest.wWUvW(PermissionResultHandler(this, position, 12))
                }
            }
            3 -> {
                // Opens PdfNameDialog for the file at the clicked position; the chosen name goes
                // to a PdfActionLambda built from the activity, file, position and code 2.
                val file = adapter.items.getOrNull(position) as DownloadedFile?
                if (file != null) {
                    val activity = target as TranstalActivity
                    val picker = PdfNameDialog.newInstance(SelectionMode.DEFAULT, file)
                    picker.onNameChosen = PdfActionLambda(activity, file, position, 2)
                    picker.show(activity.supportFragmentManager)
                }
            }
            4 -> {
                val gridAdapter = target as ImageGridAdapter
                // Toggles membership: if position 3 is selected it is removed, otherwise it is
                // added. Then only that item is redrawn and the new selection count is reported.
                gridAdapter.selectedPositions.apply {
                    if (position in this) remove(position) else add(position)
                }
                gridAdapter.notifyItemChanged(position)
                gridAdapter.onSelectionChanged?.invoke(gridAdapter.selectedPositions.size)
            }
            5 -> {
                // An out-of-range position leaves the current choice unchanged.
                val selectedChoice = adapter.items.getOrNull(position) as ChoiceType?
                if (selectedChoice != null) {
                    (target as ChoiceAdapter).selected = selectedChoice
                }
            }
            9 -> {
                (adapter.items.getOrNull(position) as DownloadedFile?)?.run {
                    val context = view.context
                    // A titleMode of 0 opens SwintunitActivity and any other value opens
                    // MisgionaActivity; both receive the clicked file itself under the same key.
                    if ((target as ConsrseaActivity).titleMode.value == 0) {
                        Intent(context, SwintunitActivity::class.java).apply {
                            putExtras(
                                BundleBuilder.build(StringDecoder.decode(byteArrayOf()) to this@run,
                                ))
                            context.startActivity(this)
                        }
                    } else {
                        Intent(context, MisgionaActivity::class.java).apply {
                            putExtras(BundleBuilder.build(StringDecoder.decode(byteArrayOf()) to this@run))
                            context.startActivity(this)
                        }
                    }
                }
            }
            else -> {
                (adapter.items.getOrNull(position)!! as IndexedFlag).apply { this.enabled = !this.enabled }.let {
                    // Any other code flips enabled on the item at this position, where the !!
                    // throws if the position is out of range. After the redraw, the
                    // PageThumbAdapter target reports its selectedPages count, which this branch
                    // does not itself change.
                    adapter.notifyItemChanged(position)
                }
                (target as PageThumbAdapter).onSelectionChanged?.invoke((target as PageThumbAdapter).selectedPages.size)
            }
        }
    }
}
