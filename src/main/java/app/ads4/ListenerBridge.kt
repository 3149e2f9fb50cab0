/*
 * Lets one class fill many unrelated callback, stream, flow and codec-queue roles, and each role
 * method casts `delegate` to the type that role needs before using it. The constructors pick the
 * role: they set `tag` and usually build or store the delegate that matching methods expect. `tag`
 * is read only by `collect` and by the `Int` constructor, so any other method works only if the
 * delegate has the right type. A call made with a delegate of the wrong type, or with a null
 * delegate, fails at the cast.
 */
package app.ads4

import android.content.Context
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import app.playcore.LazyProvider
import app.callback.Listener
import app.codec.CryptoHolder
import app.common.Platform
import app.compat.Host
import app.inject.ContextModule
import app.ui.binding.HomeScreenBinding
import app.device.DeviceIdInfo
import app.enqueue.CodecInputQueue
import app.integrity.IntegrityComponentFactory
import app.integrity.IntegrityConstants
import app.media.MediaFormatInfo
import app.media.MimeKinds
import androidx.appcompat.view.menu.MenuBuilder
import app.menu.MenuModeCallback
import app.menu.MenuPanelCallback
import app.nativead.NativeHolder
import app.relay.ForwardingCollector
import app.render.Capabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import app.view.Holder
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import app.wiring.SwitchingFactory
import app.wrap.Wrapper
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.vWWvW_2
import com.facebook.wWwwU_2
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.pdf.pro.OnPageLoadListener
import com.tp.adx.sdk.util.InnerLog
import com.vungle.ads.WUw3v_2
import com.vungle.ads.vWWw3_2
import com.vungle.ads.wwv3w_2
import com.vungle.mediation.VungleInterstitialAdapter
import java.io.IOException
import java.io.InputStream
import java.util.Objects

class ListenerBridge(
    var delegate: Any?,
    // Selects which of the merged roles this instance plays
    val tag: Int
) : ByteReader,
    OnPageLoadListener,
    Flow<Any?>,
    MenuPanelCallback,
    vWWw3_2,
    MediaViewListener,
    MenuModeCallback,
    CodecInputQueue,
    Listener {

    /**
     * Builds a lazily provided chain from the context: an `IntegrityComponentFactory` built from
     * the context module, a lazy request limiter and a provider made from the callback handler,
     * wrapped in `SwitchingFactory` with selector 27.
     */
    constructor(context: Context) : this(null, 3) {
        val contextProvider = ContextModule(context)
        val baseProvider = LazyProvider.of(IntegrityConstants.requestLimiter)
        val facebookFactory: vWWvW_2 = IntegrityConstants.callbackHandler
        val facebookProvider = wWwwU_2(contextProvider, facebookFactory)
        val compositeProvider = LazyProvider.of(IntegrityComponentFactory(contextProvider, baseProvider, facebookProvider, 0))
        this.delegate = LazyProvider.of(SwitchingFactory(compositeProvider, 27))
    }

    /**
     * On API 30 and above the view goes into a `Holder` whose own delegate is set back to the
     * view; on older releases it goes into a `Wrapper`.
     */
    constructor(videoBindingRef: View) : this(null, 16) {
        this.delegate = if (Build.VERSION.SDK_INT >= 30) {
            Holder(videoBindingRef).also { it.delegate = videoBindingRef }
        } else {
            Wrapper(videoBindingRef)
        }
    }

    /**
     * Only tag 14 gets a delegate here; any other tag leaves `delegate` null until someone assigns
     * it.
     */
    constructor(tag: Int) : this(null, tag) {
        if (tag == 14) {
            this.delegate = app.media.decode.ComponentDispatcher(29)
        }
    }

    /**
     * The string becomes the delegate, which `appendJoined` uses as the separator.
     */
    constructor(s: String) : this(s, 2)

    /**
     * `flush`, `start`, `shutdown` and `awaitIdle` do nothing; only parameters and buffer queuing
     * reach the `MediaCodec` delegate.
     */
    override fun flush() {
    }

    override fun start() {
    }

    override fun shutdown() {
    }

    override fun applyParameters(bundle: Bundle?) {
        (delegate as MediaCodec).setParameters(bundle)
    }

    override fun onClose(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
        (delegate as Host).closeMenu(menu)
    }

    // The toolbar prepares its menu again unless the overflow menu is showing.
    override fun onMenuChanged(menu: MenuBuilder?) {
        val toolbar = delegate as Toolbar
        if (!toolbar.isOverflowMenuShowing) {
            toolbar.invalidateMenu()
        }
    }

    /**
     * The buffer is queued with offset 0, together with the crypto info taken from the holder.
     */
    override fun queueSecure(index: Int, cryptoHolder: CryptoHolder, presentationTimeUs: Long, flags: Int) {
        val cryptoInfo: MediaCodec.CryptoInfo = cryptoHolder.cryptoInfo
        (delegate as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
    }

    /**
     * The interface passes flags before the time, while `MediaCodec.queueInputBuffer` takes the
     * time before the flags, so the arguments are reordered; offset is always 0.
     */
    override fun queueInput(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (delegate as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun awaitIdle() {
    }

    /**
     * Logs both values, then writes them onto the `DeviceIdInfo` held as the target of the
     * `Wrapper` delegate.
     */
    fun onOaidResult(isOaidTrackLimited: Boolean, oaid: String?) {
        InnerLog.i("tradplus", "oaid = $oaid isOaidTrackLimited = $isOaidTrackLimited")
        val info = (delegate as Wrapper).target as DeviceIdInfo
        info.oaid = oaid
        info.isOaidTrackLimited = isOaidTrackLimited
    }

    /**
     * Errors are only logged, so the stored device info keeps its previous values.
     */
    fun onOaidError(str: String?) {
        InnerLog.i("tradplus", "oaid errMsg = $str")
    }

    // Skips up to byteCount bytes, reading single bytes where skip makes no progress
    @Throws(IOException::class)
    override fun skip(byteCount: Long): Long {
        // A negative count skips nothing and returns 0.
        if (byteCount < 0L) {
            return 0L
        }
        var remaining = byteCount
        while (remaining > 0L) {
            val stream = delegate as InputStream
            // `InputStream.skip` may return 0 before end of stream, so a single read then decides:
            // -1 stops, and any byte counts as one. Example: for 10, skip returns 4 and then 0,
            // and the read succeeds, leaving 5.
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        // This is the number of bytes actually consumed, which is smaller than byteCount only when
        // the stream ended first.
        return byteCount - remaining
    }

    // Reads a big-endian 16-bit value
    @Throws(IOException::class)
    override fun readUInt16(): Int {
        // The left `readUInt8` runs first, so the first byte is the high one; bytes 0x12 then 0x34
        // give 0x1234 (4660).
        return readUInt8().toInt() shl 8 or readUInt8().toInt()
    }

    @Throws(IOException::class)
    override fun readUInt8(): Short {
        val read = (delegate as InputStream).read()
        if (read == -1) {
            // End of stream throws instead of returning -1, so callers only ever get values
            // 0..255.
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    override fun onOpen(info: MenuBuilder?): Boolean {
        val flag108 = 108
        // The menu-opened event is forwarded only when both the menu and the host window's
        // callback are non-null, and the method returns true either way.
        val callback: Window.Callback? = (delegate as Host).window.callback
        if (info != null) callback?.onMenuOpened(flag108, info)
        return true
    }

    /**
     * Returning false leaves the selection unhandled here.
     */
    override fun onItemSelected(menu: MenuBuilder?, item: MenuItem?): Boolean {
        return false
    }

    /**
     * The String delegate goes between items, never before the first or after the last, and an
     * empty iterator appends nothing. Example: items "a", 1 with delegate ", " give "a, 1". A null
     * item throws from `requireNonNull`.
     */
    fun appendJoined(builder: StringBuilder, iterator: Iterator<*>) {
        try {
            if (iterator.hasNext()) {
                val first = Objects.requireNonNull(iterator.next())
                builder.append(if (first is CharSequence) first else first.toString())
                while (iterator.hasNext()) {
                    builder.append(delegate as String)
                    val item = Objects.requireNonNull(iterator.next())
                    builder.append(if (item is CharSequence) item else item.toString())
                }
            }
        } catch (impossible: IOException) {
            throw AssertionError(impossible)
        }
    }

    // Returns the decoding capability for the format's image MIME type
    fun imageSupport(format: MediaFormatInfo): Int {
        // A null or non-image MIME type gives capability 0. Listed image types give 4 when the SDK
        // level allows it. Any other image type falls through to 1, so "image/avif" on SDK 33
        // gives 1.
        val mimeType = format.mimeType
        if (mimeType != null && MimeKinds.isImage(mimeType)) {
            val formatMime = format.mimeType
            val sdkInt = Platform.sdkInt
            when (formatMime) {
                "image/avif" -> if (sdkInt >= 34) {
                    return Capabilities.of(4, 0, 0, 0)
                }
                "image/heic", "image/heif" -> if (sdkInt >= 26) {
                    return Capabilities.of(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return Capabilities.of(4, 0, 0, 0)
            }
            return Capabilities.of(1, 0, 0, 0)
        }
        return Capabilities.of(0, 0, 0, 0)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag) {
            // Tag 5 treats the delegate as a `SharedFlow` and wraps the collector with selector 6;
            // every other tag treats it as a plain `Flow` with selector 7.
            5 -> (delegate as SharedFlow<Any?>).collect(ForwardingCollector(collector, 6))
            else -> (delegate as Flow<Any?>).collect(ForwardingCollector(collector, 7))
        }
    }

    override fun onComplete(view: MediaView?) {
        // Only completion reaches the mediation callback, and nothing happens when that callback
        // is null; the other MediaView events are ignored.
        val adCallback: MediationNativeAdCallback? = (delegate as NativeHolder).adCallback
        adCallback?.onVideoComplete()
    }

    override fun onPause(mediaView: MediaView?) {
    }

    override fun onPlay(mediaView: MediaView?) {
    }

    override fun onFullscreenBackground(mediaView: MediaView?) {
    }

    override fun onFullscreenForeground(mediaView: MediaView?) {
    }

    override fun onExitFullscreen(mediaView: MediaView?) {
    }

    override fun onEnterFullscreen(mediaView: MediaView?) {
    }

    override fun onVolumeChange(mediaView: MediaView?, v: Float) {
    }

    override fun onStartLoad() {
        val mode = ExpanlinActivity.MODE_VIEWING
        val view = delegate as ExpanlinActivity
        // Load start shows the item list and sets `pageLoaded`; `onEndLoad` hides the list with
        // GONE and clears the flag.
        view.binding.itemList.visibility = View.VISIBLE
        view.pageLoaded = true
    }

    override fun onEndLoad() {
        val mode = ExpanlinActivity.MODE_VIEWING
        val view = delegate as ExpanlinActivity
        view.binding.itemList.visibility = View.GONE
        view.pageLoaded = false
    }

    override fun onAdImpression(ad: wwv3w_2) {
    }

    override fun onAdClicked(ad: wwv3w_2) {
        val adapter = delegate as VungleInterstitialAdapter
        // When `wv33v(adapter)` is non-null, a click is reported to it twice over, first as
        // `onAdClicked` and then as `onAdOpened`.
        if (VungleInterstitialAdapter.wv33v(adapter) != null) {
            VungleInterstitialAdapter.wv33v(adapter).onAdClicked(adapter)
            VungleInterstitialAdapter.wv33v(adapter).onAdOpened(adapter)
        }
    }

    override fun onAdEnd(ad: wwv3w_2) {
    }

    override fun onAdStart(ad: wwv3w_2) {
    }

    override fun onAdFailedToPlay(ad: wwv3w_2, error: WUw3v_2) {
        // The error is converted but not forwarded, unlike in `onAdFailedToLoad`.
        val adError = VungleMediationAdapter.getAdError(error)
        adError.toString()
    }

    override fun onAdLeftApplication(ad: wwv3w_2) {
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.wv33v(adapter) != null) {
            VungleInterstitialAdapter.wv33v(adapter).onAdLeftApplication(adapter)
        }
    }

    override fun onAdLoaded(ad: wwv3w_2) {
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.wv33v(adapter) != null) {
            VungleInterstitialAdapter.wv33v(adapter).onAdLoaded(adapter)
        }
    }

    override fun onAdFailedToLoad(ad: wwv3w_2, error: WUw3v_2) {
        // The converted `AdError` is passed along with the adapter to `wv33v(adapter)`, if that is
        // non-null.
        val adError: AdError = VungleMediationAdapter.getAdError(error)
        adError.toString()
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.wv33v(adapter) != null) {
            VungleInterstitialAdapter.wv33v(adapter).onAdFailedToLoad(adapter, adError)
        }
    }
}
