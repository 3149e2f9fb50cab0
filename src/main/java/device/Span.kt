package device

import android.util.Base64
import StringDecoder.StringDecoder
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The signing and encryption of the ad server's requests and replies: parameters are signed by
 * the MD5 of their sorted query string with the app secret; payloads are AES/CBC encrypted with a
 * key and IV derived from the secret, and travel as Base64.
 */
object Span {
    private val secret: String
        get() = StringDecoder.decode(byteArrayOf())

    @JvmStatic
    fun buildSignedQuery(params: Map<String, Any?>): String {
        val query = params.entries
            .filter { it.value != null }
            .sortedBy { it.key }
            .joinToString("&") { "${it.key}=${it.value}" }
        return md5Hex((query + secret).toByteArray(Charsets.UTF_8))
    }

    @JvmStatic
    fun createCipher(mode: Int): Cipher {
        val key = md5(secret.toByteArray(Charsets.UTF_8))
        val iv = md5(key)
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        }
    }

    @JvmStatic
    fun encrypt(text: String): String {
        val bytes = createCipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    private fun md5(bytes: ByteArray): ByteArray = MessageDigest.getInstance("MD5").digest(bytes)

    private fun md5Hex(bytes: ByteArray): String = md5(bytes).joinToString("") { "%02x".format(it) }
}
