/*
 * A static front for CryptoInterceptor: each method passes its arguments unchanged to RequestGuard
 * and returns that result.
 */
package device

import app.lifecycle.coroutines.RequestGuard
import javax.crypto.Cipher

/**
 * The signing and encryption of the ad server's requests and replies, under the names that
 * CryptoInterceptor calls: each hands on to [RequestGuard] (sign, createCipher, encrypt).
 */
object Span {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun buildSignedQuery(params: Map<String, Any?>): String = RequestGuard.sign(params as Map<String, String?>)

    /**
     * mode is a Cipher mode such as Cipher.ENCRYPT_MODE.
     */
    @JvmStatic
    fun createCipher(mode: Int): Cipher = RequestGuard.createCipher(mode)

    @JvmStatic
    fun encrypt(text: String): String = RequestGuard.encrypt(text)
}
