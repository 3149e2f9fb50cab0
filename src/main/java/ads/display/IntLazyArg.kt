/*
 * Keeps two lazily built profile settings and a key string in a companion object, and selects a
 * profile by the current loader state.
 */
package ads.display

import app.factory.ProfileFactory
import app.listeners.StateListener
import app.settings.ProfileSettings
import app.settings.SettingsLoader
import StringDecoder.StringDecoder

// file: IntLazyArg
abstract class IntLazyArg {
    companion object {
        @JvmField
        val profileLazyA: Lazy<Any?> = lazy(ProfileFactory(24))
        @JvmField
        val profileLazyB: Lazy<Any?> = lazy(ProfileFactory(25))

        @JvmField
        var key: String = StringDecoder.decode(byteArrayOf())


        @JvmStatic
        fun currentSettings(): ProfileSettings =
                when (SettingsLoader.findCurrentState().ordinal) {
                    0 -> profileLazyA.value as ProfileSettings
                    1 -> profileLazyB.value as ProfileSettings
                    else -> throw NoWhenBranchMatchedException()
                }


        /**
         * The listener is registered once, when the companion is first initialized.
         */
        init {
            SettingsLoader.listeners.add(StateListener(15))
        }
    }
}
