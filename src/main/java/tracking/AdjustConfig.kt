/*
 * Returns a fixed app token string, the same constant on every call.
 */
package tracking

/** The Adjust app token; none is configured, so nothing is forwarded to Adjust. */
object AdjustConfig {
    @JvmStatic
    fun appToken(): String = ""
}
