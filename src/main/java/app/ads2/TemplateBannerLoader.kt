/*
 * Loads and displays TradPlus template banners. fetch records the attempt, resolves the entry for
 * the config and returns the last session emitted by BannerLoadCoroutine, or null. showBanner
 * takes the TPBanner stored in such a session and fills the container at display width. It then
 * overlays an Appeatur view, shows the ad, reports the impression and attaches a
 * BannerEventListener.
 */
package app.ads2

import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import ads.tradplus.TradPlusAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdConfig2
import app.ads.AdType
import app.lifecycle.coroutines.SuspendValueHolder
import app.lifecycle.coroutines.WorkerPool
import app.lifecycle.coroutines.ViewUtils
import StringDecoder.StringDecoder
import com.tradplus.ads.open.banner.TPBanner
import java.lang.ref.WeakReference
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Appeatur
import flow.FlowBuilder

class TemplateBannerLoader(type: AdType) : TradPlusAdapter(type) {

    var logs = ArrayList<String>()
    var attempts = 0

    fun showBanner(activity: LifecycleOwner, config: AdConfig2, session: AdSession2, container: FrameLayout, slot: SuspendValueHolder) {
        // Without a stored banner the method returns before touching the container.
        val payload = session.payload as TPBanner? ?: return
        container.removeAllViews()
        val metrics = WorkerPool.cache.value as WindowManager
        val size = Point().also { metrics.defaultDisplay.getSize(it) }
        val widthPx = size.x
        // The height is 5/32 of the width with integer division; a 1080 px display gives 5400 / 32
        // = 168 px.
        val heightPx = (widthPx * 5) / 32
        val width = widthPx
        val height = heightPx
        container.addView(payload, FrameLayout.LayoutParams(width, height).apply { gravity = Gravity.CENTER })
        val badge = Appeatur(container.context)
        // -2 is WRAP_CONTENT for both sides. The badge is added after the banner, so it draws on
        // top of it.
        container.addView(badge, -2, -2)
        container.setBackgroundColor(Color.WHITE)
        ViewUtils.show(container)
        payload.showAd()
        AdRevenueReporter.trackShown(session)
        // The listener is attached only after showAd and the impression report. It keeps the
        // activity weakly and carries the slot for later events.
        payload.setAdListener(BannerEventListener(this@TemplateBannerLoader, session, config, WeakReference(activity), slot))
    }

    override suspend fun fetch(context: Context, config: AdConfig2): AdSession2? {
        // Same attempt logging as the native loader: two entries per call, numbered from 1.
        val attempt = ++attempts
        logs += "Banner load try #$attempt"
        logs += "Status: " + StringDecoder.decode(byteArrayOf())

        val start = System.currentTimeMillis()
        val session = getEntry(config)
        var result: AdSession2? = null
        FlowBuilder.build(BannerLoadCoroutine(context, session, start, this@TemplateBannerLoader, config, null)).collect { result = it }
        return result
    }

}
