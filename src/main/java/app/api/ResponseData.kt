/*
 * Success is decided by exact string equality with "200", so "0200" or "201" counts as a failure.
 */
package app.api

/** A server response: its code, message, extra text, time and the mapped payload. */
class ResponseData(
    @JvmField val code: String,
    @JvmField val message: String,
    @JvmField val extra: String,
    @JvmField val timestamp: Long,
    @JvmField val data: Any?
) {
    /** Whether the server accepted the request (code "200"). */
    @get:JvmName("successFlag")
    val isSuccess: Boolean get() = code == SUCCESS_CODE

    /**
     * Java sees this as isSuccess(), while the property's getter is renamed successFlag so the two
     * JVM signatures do not clash.
     */
    fun isSuccess(): Boolean = code == SUCCESS_CODE

    /** The failure this response stands for. */
    fun toApiException(): Exception = IllegalStateException("Request failed ($code): $message")

    companion object {
        const val SUCCESS_CODE = "200"
    }
}
