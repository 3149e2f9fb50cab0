/*
 * One class implements many unrelated listener, creator and filter interfaces, and most methods
 * switch on kind to pick a static helper or callback. Each instance serves one role, so its kind
 * has to match the interface it is handed to. Methods that don't read kind, such as a,
 * createExtractors, evaluate and vvwwU, behave the same for every instance.
 */
package app.translation

import app.events.EventLogger
import android.app.Application
import com.applovin.impl.i5
import com.applovin.impl.k3
import com.applovin.impl.s3
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.u3
import com.applovin.impl.y2
import com.facebook.internal.vvwvU_2
import com.facebook.internal.vvwvW_2
import com.facebook.vvwwv_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.core.GlobalImpressionManager
import com.tradplus.ads.open.TradPlusSdk
import app.coroutine.emit.EventReporter
import app.di.LaunchBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import containers.ContainerExtractor
import events.EventInfo
import events.EventReceiver
import events.ListenerCall
import extractors.ExtractorSource
import extractors.StreamExtractor
import functions.Mapper
import java.util.Objects
import lambdas.IndexedCallback
import registrars.ComponentCreator
import registrars.ComponentLookup
import registrars.ScopedLookup
import tags.TagFrameFilter

class TaggedCallback(val kind: Int) : OnFailureListener, ComponentCreator, TradPlusSdk.TradPlusInitListener,
    GlobalImpressionManager.GlobalImpressionListener, Mapper, ExtractorSource, ListenerCall, TagFrameFilter, s3.b, vvwvU_2 {

    /**
     * The application argument is ignored and kind is fixed at 4. That value falls to the else
     * branch everywhere: create uses FirebaseSessionsRegistrar, apply uses y2.vvwvv, dispatch
     * calls onReleased and onFailure logs without reporting.
     */
    constructor(application: Application) : this(4)

    override fun a(p0: Any): Any {
        // The argument must be a Long, otherwise the cast throws ClassCastException.
        return u3.wWwvv(p0 as Long)
    }

    override fun apply(p0: Any): Any {
        val p0 = p0 as i5
        // Kinds 15 to 22 and 24 to 27 each map to one helper. Kind 23 and any unlisted kind fall
        // to y2.vvwvv, so kind 23 gives the same result as kind 0.
        when (this.kind) {
            15 -> return k3.wWwvv(p0)
            16 -> return b.vvwwW(p0)
            17 -> return b.vUUw3(p0)
            18 -> return b.wWUvU(p0)
            19 -> return b.W3wU3(p0)
            20 -> return b.wU33w(p0)
            21 -> return b.wWwvw(p0)
            22 -> return AppLovinNativeAdImpl.wWwwU(p0)
            24 -> return y2.wWwvw(p0)
            25 -> return y2.vvwwU(p0)
            26 -> return y2.wWwwU(p0)
            27 -> return y2.vUUvW(p0)
            else -> {
                return y2.vvwvv(p0)
            }
        }
    }

    override fun create(p0: ComponentLookup): Any {
        val p0 = p0 as ScopedLookup
        when (this.kind) {
            // Only kind 3 gets the transport registrar, and every other kind gets the sessions
            // registrar.
            3 -> return TransportRegistrar.wWwvv(p0)
            else -> {
                return FirebaseSessionsRegistrar.wWwvv(p0)
            }
        }
    }

    /**
     * Builds a new one-element array on each call, so callers never share the array.
     */
    override fun createExtractors(): Array<StreamExtractor> {
        return arrayOf(
            ContainerExtractor()
        )
    }

    override fun evaluate(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean {
        // && binds tighter than ||, so this is true when p1, p2 and p3 match one of the two
        // triples and either p4 matches that triple's last value or p0 is 2. For example, p0 = 2
        // with 67, 79, 77 and p4 = 0 gives true, while p0 = 3 with the same values gives false.
        return p1 == 67 && p2 == 79 && p3 == 77 && (p4 == 77 || p0 == 2) || p1 == 77 && p2 == 76 && p3 == 76 && (p4 == 84 || p0 == 2)
    }

    /**
     * Kind 0 only decodes a string and ignores the exception. Kind 1 logs the message and also
     * starts a report. Every other kind only logs. A null message is logged as an empty string.
     */
    override fun onFailure(p0: Exception) {
        when (this.kind) {
            0 -> {
                StringDecoder.StringDecoder.decode(byteArrayOf())
            }

            1 -> {
                StringDecoder.StringDecoder.decode(byteArrayOf())
                Objects.toString(p0)
                val message = p0.message ?: ""
                EventLogger.log(StringDecoder.StringDecoder.decode(byteArrayOf()), Pair(StringDecoder.StringDecoder.decode(byteArrayOf()), message))
                // A fresh scope on the IO dispatcher runs the report off the calling thread, and
                // nothing else holds that scope.
                val type = CoroutineScope(Dispatchers.IO)
                type.launch(block = LaunchBlock(EventReporter("", "", null), null))
            }

            else -> {
                StringDecoder.StringDecoder.decode(byteArrayOf())
                Objects.toString(p0)
                val message = p0.message ?: ""
                EventLogger.log(StringDecoder.StringDecoder.decode(byteArrayOf()), Pair(StringDecoder.StringDecoder.decode(byteArrayOf()), message))
            }
        }
    }

    /**
     * Impressions are deliberately ignored.
     */
    override fun onImpressionSuccess(p0: TPAdInfo?) {
    }

    override fun onInitSuccess() {
        EventLogger.log(StringDecoder.StringDecoder.decode(byteArrayOf()))
    }

    override fun dispatch(p0: EventReceiver, p1: EventInfo) {
        // Kinds 10 to 13 map to start, complete, fail and reset, and any other kind calls
        // onReleased.
        when (this.kind) {
            10 -> return p0.onStarted(p1)
            11 -> return p0.onCompleted(p1)
            12 -> return p0.onFailed(p1)
            13 -> return p0.onReset()
            else -> {
                return p0.onReleased()
            }
        }
    }

    override fun vvwwU(p0: Boolean) {
        com.facebook.vvUw3_2.wWwvv
        // Report features are only checked when enabled
        if (p0 && vvwwv_2.vvwwW()) {
            // Each IndexedCallback index, 25, 26 and 27, is paired with exactly one report
            // feature.
            vvwvW_2.wWwvv(IndexedCallback(25), com.facebook.internal.wWww3_2.CrashReport)
            vvwvW_2.wWwvv(IndexedCallback(26), com.facebook.internal.wWww3_2.ErrorReport)
            vvwvW_2.wWwvv(IndexedCallback(27), com.facebook.internal.wWww3_2.AnrReport)
        }
    }
}
