/*
 * Callback that puts a loaded native ad into the session payload and then disposes the action.
 * Kind 0 expects a TPNative and any other kind expects a NativeAd; a result of the wrong type
 * throws ClassCastException before the payload is set.
 */
package app.ads2

import ads.session.AdSession2
import app.lifecycle.coroutines.DisposableAction
import com.google.android.gms.ads.nativead.NativeAd
import com.tradplus.ads.open.nativead.TPNative

class ItemsFragment(
    val session: AdSession2,
    val action: DisposableAction,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                result as TPNative
                session.payload = result
                action.dispose()
            }
            else -> {
                result as NativeAd
                session.payload = result
                action.dispose()
            }
        }
    }
}
