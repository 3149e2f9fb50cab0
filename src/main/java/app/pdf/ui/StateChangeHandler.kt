/*
 * Reacts to observed values for the activity: kind 0 toggles the subtitle by a count, any other
 * kind treats the value as a pair whose first element's ordinal drives a loading dialog, an event
 * log and a delayed result, or an error toast.
 */
package app.pdf.ui

import androidx.lifecycle.lifecycleScope
import app.di.EditorUtils
import app.dialog.LoadingDialogFragment
import app.events.EventLogger
import StringDecoder.StringDecoder
import app.ui.binding.ListPanelBinding
import com.reader.reapdf.edi.R
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.MisgionaActivity

class StateChangeHandler(
    private val activity: MisgionaActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val intValue = o as Int
                val binding = activity.binding
                // Only a positive count enables it; zero or negative disables.
                val hasItems = intValue > 0
                binding.subtitleText.setEnabled(hasItems)
            }

            else -> {
                val pair = o as Pair<ActionListener, String>
                when (pair.first.ordinal) {
                    0 -> {
                        // Any earlier dialog is dismissed first so only one loading dialog stays
                        // shown.
                        activity.dialog?.dismissAllowingStateLoss()
                        activity.dialog = null
                        activity.dialog = LoadingDialogFragment().also { dialog ->
                            dialog.showSafely(activity.supportFragmentManager)
                        }
                        // Show time read by case 1 to keep the dialog up at least 1500 ms.
                        activity.savedOffset = System.currentTimeMillis()
                    }

                    1 -> {
                        val deviceId = pair.second
                        // Event is logged with no parameters.
                        val groupName = StringDecoder.decode(byteArrayOf())
                        val paramsArray = emptyArray<Pair<String, Any?>>()
                        EventLogger.logEvent(groupName, *paramsArray)
                        // Remaining part of the 1500 ms minimum since the dialog was shown.
                        val elapsed = System.currentTimeMillis() - activity.savedOffset
                        val minimumDuration = 1500L
                        // E.g. elapsed 400 gives delay 1100; elapsed 2000 would be negative, so it
                        // clamps to 0.
                        val delayTime = if (minimumDuration - elapsed < 0L) {
                            0L
                        } else {
                            minimumDuration - elapsed
                        }
                        // Result handling is postponed by delayTime on the activity's lifecycle
                        // scope, so it is cancelled if that lifecycle ends.
                        activity.lifecycleScope.launch(
                            EmptyCoroutineContext,
                            CoroutineStart.DEFAULT,
                            DelayedResultJob(delayTime, activity, deviceId, null) as suspend CoroutineScope.() -> Unit
                        )
                    }

                    2 -> {
                        // Unlike case 1, closes the dialog at once without the minimum display
                        // time.
                        activity.dialog?.dismissAllowingStateLoss()
                        activity.dialog = null
                        EditorUtils.showToastFromResource(
                            R.string.diarinke,
                            activity
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
