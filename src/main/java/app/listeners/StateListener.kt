package app.listeners

import ads.display.IntLazyArg

/** Told when the settings settle; [kind] 15 makes the ad profile of the network in force. */
class StateListener(val kind: Int) : (Any?) -> Any? {
    override fun invoke(settings: Any?): Any? {
        if (kind == 15) {
            IntLazyArg.currentSettings()
        }
        return Unit
    }
}
