/*
 * A native ad loader that counts attempts and logs each one. It returns the last session emitted
 * by the NativeAdLoadCoroutine flow for the config's entry and ad unit, or null.
 */
package app.ads2

import ads.session.AdSession2
import ads.tradplus.TradPlusAdapter
import android.content.Context
import app.ads.AdConfig2
import app.ads.AdType
import StringDecoder.StringDecoder
import flow.FlowBuilder

class NativeLoader(type: AdType) : TradPlusAdapter(type) {

    var logs = ArrayList<String>()
    var attempts = 0

    override suspend fun fetch(context: Context, config: AdConfig2): AdSession2? {
        // The pre-increment numbers the first attempt 1. logs is never cleared here, so it gains
        // two entries per call.
        val attempt = ++attempts
        logs += "Native load try #$attempt"
        logs += "Status: " + StringDecoder.decode(byteArrayOf())

        val start = System.currentTimeMillis()
        val session = getEntry(config)
        var result: AdSession2? = null
        FlowBuilder.build(NativeAdLoadCoroutine(context, session.adUnitId, session, config, start, this@NativeLoader, null)).collect { result = it }
        return result
    }

}
