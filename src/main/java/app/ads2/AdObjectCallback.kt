package app.ads2

import ads.session.AdSession2
import app.lifecycle.coroutines.DisposableAction

/** Told the ad once a pending load delivers it: keeps it on the session and runs the waiting action. */
class AdObjectCallback(
    private val session: AdSession2,
    private val action: DisposableAction,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(ad: Any?): Any? {
        session.payload = ad
        action.dispose()
        return Unit
    }
}
