/*
 * Starts two ad SDKs in turn. Each start runs inside runCatching, so a failure in one, including a
 * failed provider cast, is swallowed and does not stop the other.
 */
package ads.display

import ads.init.AdRouter
import ads.init.InitStatusLogger
import ads.tradplus.TradPlusAdapter2
import app.ads.AdManager
import settings.AdSettings
import app.translation.TaggedCallback
import com.google.android.gms.ads.MobileAds
import com.tradplus.ads.open.TradPlusSdk
import kotlinx.coroutines.CoroutineScope

// file: SdkInitializer
object SdkInitializer {
    suspend fun CoroutineScope.initialize() {

        runCatching {
            (AdManager.interstitialProvider.value as AdRouter).let {
                MobileAds.initialize(
                    AdSettings.settingsContext(),
                    InitStatusLogger()
                )
            }
        }

        runCatching {
            (AdManager.rewardedProvider.value as TradPlusAdapter2).let {
                // The init listener is set before initSdk so it is in place for the init callback;
                // the key comes from IntLazyArg.
                TradPlusSdk.setTradPlusInitListener(TaggedCallback(6))
                TradPlusSdk.initSdk(AdSettings.settingsContext(), IntLazyArg.key)
                TradPlusSdk.setGlobalImpressionListener(TaggedCallback(7))
            }
        }

    }
}
