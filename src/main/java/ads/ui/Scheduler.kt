/*
 * Runs when posted. Only kind 5 does any work: it casts target to a no-argument function and calls
 * it, so a kind-5 target of another type throws ClassCastException. Every other kind returns
 * without doing anything.
 */
package ads.ui

/**
 * A posted action on [target]; [kind] picks which one. Kind 5 runs [target] (a `() -> Unit`).
 * Kinds 3 (a translator session's release), 8 (an ad impression), 16 and 18 (an ad video
 * loader's release and start) belong to the translator and ad SDKs, which are not rebuilt: with
 * no session or ad behind them there is nothing to run.
 */
class Scheduler(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> (target as Function0<*>).invoke()
            else -> Unit
        }
    }
}
