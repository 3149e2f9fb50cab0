package ads.resource

import ads.session.AdSession2
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads3.BannerAdLoader
import app.lifecycle.coroutines.SuspendValueHolder
import java.lang.ref.WeakReference

/**
 * Run when the banner of [entry] has loaded: shows it in the container, as long as its owner and
 * the container are still there ([kind] 1 is the AdMob banner).
 */
class BannerShowAction(
    private val kind: Int,
    private val entry: AdSession2,
    private val ownerRef: WeakReference<LifecycleOwner>,
    private val containerRef: WeakReference<FrameLayout>,
    private val loader: BannerAdLoader,
    private val holder: SuspendValueHolder?,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val owner = ownerRef.get()
        val container = containerRef.get()
        if (owner != null && container != null) {
            loader.showBanner(owner, entry, container, holder ?: SuspendValueHolder {})
        }
        return Unit
    }
}
