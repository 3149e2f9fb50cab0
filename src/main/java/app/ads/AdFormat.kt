/*
 * Lists the four formats in the same order as AdType, so their ordinals line up.
 */
package app.ads

/** The ad formats a placement can be shown in (the same kinds as AdType). */
enum class AdFormat {
    SPLASH,
    INTERSTITIAL,
    NATIVE,
    BANNER,
}
