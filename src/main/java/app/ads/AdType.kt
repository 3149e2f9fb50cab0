/*
 * Each string view of a kind (code, kind, key, label, displayName, typeName) yields the entry's
 * name, such as "BANNER". The companion's aliases are the same enum constants, so APP_OPEN ==
 * SPLASH and RN == SPLASH.
 */
package app.ads

/**
 * The kind of ad a placement shows. Callers name the same kinds in several ways (APP_OPEN for
 * SPLASH, and the two-letter codes BN, IN, NN, RN): those are aliases of the four entries.
 */
enum class AdType {
    SPLASH,
    INTERSTITIAL,
    NATIVE,
    BANNER;

    /** The key under which this kind is counted and reported. */
    val code: String
        get() = name

    /** The same key as a field, as the Java ad listeners read it. */
    @JvmField
    val kind: String = name
    val key: String
        get() = code
    val label: String
        get() = code
    val displayName: String
        get() = code
    val typeName: String
        get() = code

    companion object {
        @JvmField
        val APP_OPEN = SPLASH
        @JvmField
        val BN = BANNER
        @JvmField
        val IN = INTERSTITIAL
        @JvmField
        val NN = NATIVE
        @JvmField
        val RN = SPLASH
    }
}
