/*
 * Builds a callback for the loading activity that moves the progress bar and percentage text on
 * Int updates and calls finishLoading at the maximum, or shortens delayMillis on a Boolean signal.
 */
package app.launcher

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity
import StringDecoder.StringDecoder

// kind 0 handles progress updates (Int), any other kind handles the Boolean signal
fun EmpirevenuActivity.progressCallback(kind: Int): Function1<@JvmSuppressWildcards Any, Unit> = object : Function1<@JvmSuppressWildcards Any, Unit> {
    override fun invoke(p: @JvmSuppressWildcards Any) {
        when (kind) {
            0 -> {
                val value = p as Int
                val max = binding.progressBar.max
                // Progress is clamped to max; for example, max 100 and value 40 shows 40%.
                binding.progressBar.progress = if (value > max) max else value
                if (value < max) {
                    // Multiplies before dividing in integer math: value 3 and max 7 gives 300/7 =
                    // 42%.
                    binding.messageText.text = (value * 100 / max).toString() + "%"
                } else {
                    binding.messageText.text = StringDecoder.decode(byteArrayOf())
                    // finishLoading runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed.
                    lifecycleScope.launch { finishLoading(this@progressCallback) }
                }
            }

            else -> {
                p as Boolean
                if (!isDestroyed && binding.progressBar.progress < 90) {
                    // The divisor is the remaining steps, for example max 100 and progress 60
                    // gives 1000/40 = 25 ms.
                    delayMillis = 1000L / (binding.progressBar.max - binding.progressBar.progress)
                }
            }
        }
    }
}
