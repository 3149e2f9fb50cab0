package app.ads

/** Picks the ad unit id a placement loads from. */
object AdNetwork {
    // The fallback id is used when the placement asks for it and one is configured.
    @JvmStatic
    fun resolveAdUnitId(useFallback: Boolean, policy: LoadPolicy, id: String, fallbackId: String): String =
        if (useFallback && fallbackId.isNotEmpty()) fallbackId else id
}
