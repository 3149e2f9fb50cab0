package extract

/** How the samples of a track are encrypted: [mode], [key] and the encrypted/clear block pattern. */
class CryptoData(
    @JvmField val mode: Int,
    @JvmField val key: ByteArray,
    @JvmField val encryptedBlocks: Int,
    @JvmField val clearBlocks: Int,
)
