package app.restart

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdConfig2
import app.ads.AdManager
import app.lifecycle.coroutines.SuspendValueHolder
import app.lifecycle.coroutines.ViewUtils
import java.lang.ref.WeakReference

/**
 * Result of a banner preload, holding its owner and container weakly; [kind] selects the use.
 * 2: once loaded, the banner is shown in the container while both are alive; otherwise the
 * container is hidden and [onReady] is told false.
 */
class WeakRefCallback(
    private val kind: Int,
    private val ownerRef: WeakReference<LifecycleOwner>,
    private val onReady: (Any?) -> Any?,
    private val config: AdConfig2,
    private val containerRef: WeakReference<FrameLayout>,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val owner = ownerRef.get()
        val container = containerRef.get()
        if (result == true && owner != null && container != null) {
            AdManager.getProvider(config).showNativeInLayout(owner, config, container, SuspendValueHolder(onReady))
        } else {
            container?.let { ViewUtils.hide(it) }
            onReady(false)
        }
    }
}
