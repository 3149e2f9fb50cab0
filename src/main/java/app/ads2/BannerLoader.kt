/*
 * Fetches a banner by collecting the flow built from SplashLoadCoroutine. It returns the last
 * session emitted, or null when the flow emits nothing.
 */
package app.ads2

import ads.session.AdSession2
import ads.tradplus.TradPlusAdapter
import android.content.Context
import app.ads.AdConfig2
import app.ads.AdType
import flow.FlowBuilder

class BannerLoader(type: AdType) : TradPlusAdapter(type) {

    override suspend fun fetch(context: Context, config: AdConfig2): AdSession2? {
        val start = System.currentTimeMillis()
        var out: AdSession2? = null
        FlowBuilder.build(SplashLoadCoroutine(this@BannerLoader, config, context, start, null)).collect { out = it }
        return out
    }

}
