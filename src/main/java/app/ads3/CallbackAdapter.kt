/*
 * Combines many callback interfaces in one class that holds a kind value and four untyped captured
 * values, casting them to whatever types each callback needs. As a native ad listener it sends a
 * finished AdSession2 into a producer scope and closes it. As an item click listener it moves the
 * PDF reader to a tapped thumbnail page. The remaining callbacks pass the captured values,
 * together with their own arguments, on to static methods. Each callback expects the values in its
 * own fixed slot order, so a mismatched construction fails with a ClassCastException only when
 * that callback fires.
 */
package app.ads3

import ads.session.AdSession2
import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemClickListener
import app.ads.AdConfig2
import app.pdf.viewer.PageChangeAction
import app.pdf.viewer.PageSwitchAction
import com.applovin.impl.d
import com.applovin.impl.j2
import com.applovin.impl.k0
import com.applovin.impl.l
import com.applovin.impl.n
import com.applovin.impl.o
import com.applovin.impl.privacy.cmp.a
import com.applovin.impl.r2
import com.applovin.impl.s2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.c
import com.applovin.impl.sdk.k
import com.applovin.impl.u
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.applovin.sdk.AppLovinAdLoadListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.pdf.pro.MuPDFCore
import com.pdf.pro.MuPDFReaderView
import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONObject
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity
import app.pdfview.PageThumbnailAdapter

/**
 * Shared callback holding four captured values; [kind] selects the item-click behaviour.
 */
class CallbackAdapter(
    private val kind: Int,
    private val target: Any?,
    private val secondary: Any?,
    private val params: Any?,
    private val extra: Any?
) :
    NativeAd.OnNativeAdLoadedListener,
    s2.a, d.b,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    com.applovin.impl.sdk.d.a,
    c.c_2,
    OnItemClickListener {

    // The native ad load listener form, which has no kind.
    constructor(target: Any?, secondary: Any?, params: Any?, extra: Any?) : this(0, target, secondary, params, extra)

    /**
     * Nullable casts let a null captured value pass through, but a non-null value of another type
     * throws.
     */
    override fun a(activity: Activity?) {
        l.wWwvv(target as r2?, secondary as n?, params as o?, extra as k?, activity as MaxDebuggerAdUnitDetailActivity?)
    }

    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        a.vUUvW(target as a?, secondary as a.a_2?, params as FormError?, extra as k0?, form)
    }

    /**
     * Expects target to be the ProducerScope, secondary the ad unit id, params the request session
     * and extra the AdConfig2. These casts are non-null, so a null in any of these slots throws.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        val adRequest = params as AdSession2
        val adType = (extra as AdConfig2).adType
        val adUnitId = secondary as String
        val sessonInfo = adRequest.scene
        // The unit id comes from secondary rather than from the request, and the ad type comes
        // from the config. The NativeAd fills both adView and adInfo.
        val result = AdSession2(
            adUnitId = adUnitId,
            scene = sessonInfo,
            adType = adType,
            adView = ad,
            adInfo = ad,
        )
        // Because of type erasure, the generic cast cannot be checked at runtime, which is why the
        // warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        val scope = target as ProducerScope<AdSession2>
        // trySend delivers without suspending inside this non-suspending callback, and closing the
        // scope right afterwards ends the producer after this single result.
        scope.trySend(result)
        scope.close()
    }

    override fun onItemClick(adapter: ItemAdapter2, view: View, position: Int) {
        // Both branches ignore a tap on the page already selected. Otherwise they launch a page
        // change and a page switch on the activity's lifecycle scope. The branches differ in which
        // slot holds which value and in the last constructor argument, which is 0 for kind 6 and 1
        // otherwise.
        when (kind) {
            6 -> {
                val initialPage = GoveuitActivity.INITIAL_PAGE
                val activity = target as GoveuitActivity
                val thumbnails = secondary as PageThumbnailAdapter
                // For example, with page 4 selected, tapping position 4 does nothing, while
                // tapping position 7 starts both actions for page 7.
                if (thumbnails.selectedPage != position) {
                    val readerView = params as MuPDFReaderView
                    val core = extra as MuPDFCore
                    activity.serviceLazy.value.launchJob(
                        activity.lifecycleScope,
                        PageChangeAction(activity, position, core, thumbnails, readerView, 0) as () -> Unit,
                        PageSwitchAction(readerView, activity, position, 0) as () -> Unit
                    )
                }
            }
            else -> {
                val glideException = ExpanlinActivity.MODE_VIEWING
                val thumbnails = target as PageThumbnailAdapter
                if (thumbnails.selectedPage != position) {
                    // In this branch the slots are arranged differently: the thumbnail adapter is
                    // in target, the activity in secondary, the core in params and the reader in
                    // extra.
                    val activity = secondary as ExpanlinActivity
                    val readerView = extra as MuPDFReaderView
                    val core = params as MuPDFCore
                    activity.searchJobLazy.value.launchJob(
                        activity.lifecycleScope,
                        PageChangeAction(activity, position, core, thumbnails, readerView, 1) as () -> Unit,
                        PageSwitchAction(readerView, activity, position, 1) as () -> Unit
                    )
                }
            }
        }
    }

    /**
     * Like the other forwarding callbacks, this one depends on the constructor having stored
     * values of matching types in each slot.
     */
    override fun a(item: j2?, owner: r2?) {
        l.vvwvv(target as l?, secondary as k?, params as n?, extra as o?, item, owner)
    }

    override fun a(ad: b?) {
        AppLovinAdServiceImpl.wWwvv(target as AppLovinAdServiceImpl?, secondary as AppLovinAdLoadListener?, params as JSONObject?, extra as u?, ad)
    }

    /**
     * The ad and message arguments are passed through unchanged after the four cast captured
     * values.
     */
    override fun a(ad: b?, message: String?) {
        com.applovin.impl.sdk.d.wWwvv(
            target as com.applovin.impl.sdk.d?,
            secondary as com.applovin.impl.sdk.d.a?,
            params as c.a?,
            extra as u?,
            ad,
            message
        )
    }

}
