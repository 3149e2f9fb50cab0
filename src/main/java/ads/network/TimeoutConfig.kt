/*
 * The connect timeout is fixed at 15 seconds, with a new Duration built on each call.
 */
package ads.network

import java.time.Duration

/** Timeouts of the ad server's HTTP client. */
object TimeoutConfig {
    @JvmStatic
    fun connectTimeout(): Duration = Duration.ofSeconds(15)
}
