package app.ads2

import ads.session.AdSession2
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdConfig2
import app.lifecycle.coroutines.SuspendValueHolder
import java.lang.ref.WeakReference

/** Shows a loaded banner in its container, if the container is still there. */
class BannerShowTask(
    private val containerRef: WeakReference<FrameLayout>,
    private val loader: TemplateBannerLoader,
    private val owner: LifecycleOwner,
    private val config: AdConfig2,
    private val session: AdSession2,
    private val holder: SuspendValueHolder,
) : () -> Unit {
    override fun invoke() {
        val container = containerRef.get() ?: return
        loader.showBanner(owner, config, session, container, holder)
    }
}
