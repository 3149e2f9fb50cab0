/*
 * Returns a value picked by the integer kind fixed at construction, acting as a zero-argument
 * function with an Any? result. Each call re-evaluates its branch, so time strings,
 * Samples.sampleBetween values and device fields are produced fresh every time, while the
 * durations are constant. Callers must cast the result to the type their kind yields.
 */
package app.adapter

import android.os.Build
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import app.dispatch.FileBrowserFragment
import app.mapping.EmptyValueFactory
import app.sampling.Samples
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * kind is never checked, so any value outside 0 to 28, including a negative one, reaches the else
 * branch.
 */
class DeviceInfoSupplier(val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // The current time is shown in base 12; other kinds use bases 8, 32, 24, 28, 20 and
            // 18.
            0 -> Samples.timeSource.currentTime().toString(12)

            1 -> Samples.sampleBetween(0.1, 1.4)

            2 -> 8.seconds

            3 -> Samples.sampleBetween(0.6, 2.9)

            4 -> Samples.timeSource.currentTime().toString(8)

            5 -> Samples.sampleBetween(0.05, 0.8)

            6 -> EmptyValueFactory()

            7 -> Samples.timeSource.currentTime().toString(32)

            8 -> Samples.sampleBetween(0.1, 2.5)

            9 -> 3.minutes

            // Device values are null when they cannot be read
            10 -> runCatching { Build.MODEL }.getOrNull()

            11 -> Samples.sampleBetween(0.7, 3.5)

            // A new LiveData starting at 0 is made on every call, so two calls never share one.
            12 -> MutableLiveData(0L)

            13 -> EmptyValueFactory()

            14 -> Samples.timeSource.currentTime().toString(24)

            15 -> Samples.sampleBetween(0.05, 1.2)

            16 -> 15.seconds

            17 -> runCatching { Environment.getDataDirectory().totalSpace.toString() }.getOrNull()

            18 -> Samples.sampleBetween(1.2, 5.0)

            19 -> Samples.timeSource.currentTime().toString(28)

            20 -> Samples.sampleBetween(0.2, 2.8)

            // Unlike kinds 2, 9, 16 and 26, this gives a Long of 120000 milliseconds, not a
            // Duration.
            21 -> 2.minutes.inWholeMilliseconds

            22 -> runCatching { Build.VERSION.SDK_INT.toString() }.getOrNull()

            23 -> Samples.sampleBetween(0.8, 4.2)

            24 -> Samples.timeSource.currentTime().toString(20)

            25 -> Samples.sampleBetween(0.5, 2.2)

            26 -> 1.5.seconds

            27 -> Samples.sampleBetween(1.0, 4.0)

            28 -> Samples.timeSource.currentTime().toString(18)

            // A DebouncedClickCallback fragment (the interface has no constructor); no caller uses a kind above 28.
            else -> FileBrowserFragment()
        }
    }
}
