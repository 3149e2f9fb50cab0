/*
 * Builds one SplashLayoutAction at construction and runs that same instance on every invoke, so
 * the task fits wherever a () -> Unit is accepted. The container is passed on only as a weak
 * reference.
 */
package app.ads2

import ads.session.AdSession2
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdConfig2
import app.lifecycle.coroutines.SuspendValueHolder
import java.lang.ref.WeakReference

/** Shows a loaded banner in its container, if the container is still there (hands on to SplashLayoutAction). */
class BannerShowTask(
    containerRef: WeakReference<FrameLayout>,
    loader: TemplateBannerLoader,
    owner: LifecycleOwner,
    config: AdConfig2,
    session: AdSession2,
    holder: SuspendValueHolder,
) : () -> Unit {
    private val action = SplashLayoutAction(containerRef, loader, owner, config, session, holder)

    override fun invoke() {
        action.invoke()
    }
}
