/*
 * Turns the mediation initialization callback into one analytics call, taking two adapter states
 * from the status map through AdRouter and two by asking the Pangle and AppLovin SDKs directly.
 */
package ads.init

import app.events.EventLogger
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import settings.AdSettings
import StringDecoder.StringDecoder

/** Formats each adapter's status, then logs the ad SDK initialization states as one event. */
class InitStatusLogger : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // Each entry fills the pattern with the name, state enum name, description and latency, in
        // that order.
        status.adapterStatusMap.forEach { (name, adapterStatus) ->
            String.format(
                StringDecoder.decode(byteArrayOf()),
                name,
                adapterStatus.initializationState.name,
                adapterStatus.description,
                adapterStatus.latency,
            )
        }

        StringDecoder.decode(byteArrayOf())
        val googleAdapters = status.adapterStatusMap
        // Both adapter pairs look up a name in this callback's status map, so they reflect the
        // same snapshot.
        val primaryAdapterStatus = Pair(
            StringDecoder.decode(byteArrayOf()),
            AdRouter.adapterState(StringDecoder.decode(byteArrayOf()), googleAdapters),
        )
        val pangleStatus = Pair(
            StringDecoder.decode(byteArrayOf()),
            runCatching {
                if (PAGSdk.isInitSuccess()) {
                    StringDecoder.decode(byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf())
                }
            }.getOrDefault(StringDecoder.decode(byteArrayOf())),
        )
        val alStatus = Pair(
            StringDecoder.decode(byteArrayOf()),
            runCatching {
                // The AppLovin instance is bound to the application context, and a throw here also
                // yields the fallback label.
                if (AppLovinSdk.getInstance(AdSettings.appContext()).isInitialized) {
                    StringDecoder.decode(byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf())
                }
            }.getOrDefault(StringDecoder.decode(byteArrayOf())),
        )
        val secondaryAdapterStatus = Pair(
            StringDecoder.decode(byteArrayOf()),
            AdRouter.adapterState(StringDecoder.decode(byteArrayOf()), googleAdapters),
        )

        // The pairs go in a fixed order: primary adapter, Pangle, AppLovin, secondary adapter.
        EventLogger.logEvent(
            StringDecoder.decode(byteArrayOf()),
            primaryAdapterStatus,
            pangleStatus,
            alStatus,
            secondaryAdapterStatus,
        )
    }
}
