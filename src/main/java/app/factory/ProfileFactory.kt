/*
 * Makes a new profile on every call with all sixteen fields empty, the same for either kind.
 */
package app.factory

import app.settings.ProfileSettings

/**
 * Makes the ad profile of one network ([kind] 24: the first, 25: the second). This build holds no
 * ad unit values of its own, so every field starts empty ("no unit") until settings fill it.
 */
class ProfileFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ProfileSettings("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
}
