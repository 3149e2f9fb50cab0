/*
 * Maps each case id to an action or initializer that takes no arguments. The value cases build a
 * new object on every call, so a lazy that holds one keeps that single instance. Unknown ids
 * throw.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import app.events.EventLogger
import app.recognition.ImageRecognizer
import app.restart.CallbackQueue
import settings.AdSettings
import StringDecoder.StringDecoder

/** Small actions and lazy initializers that take no argument; [caseId] picks which one. */
class SwitchAction(val caseId: Int) : () -> Any? {

    override fun invoke(): Any? = when (caseId) {
        // A queued dialog was answered or dismissed: hand on the next queued one.
        3 -> {
            // Cleared before dispatchNext, so the queue is no longer marked paused when it hands
            // on the next dialog.
            CallbackQueue.paused = false
            CallbackQueue.dispatchNext()
        }
        // The home screen is resumed: hand on the next queued dialog.
        4, 5 -> CallbackQueue.dispatchNext()
        // The app's preferences.
        6 -> {
            val context = AdSettings.appContext()
            // The name packageName + "_preferences" is the file that PreferenceManager's default
            // preferences use, so both read the same settings.
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }
        // Paths of files the app wrote, to be picked out of media scans.
        7 -> ArrayList<String>()
        // Text recognizers, one per script.
        8, 9, 10, 11, 12 -> ImageRecognizer()
        // The activities that are open.
        13 -> app.lifecycle.EventBuffer.pending
        // When this process started keeping ad revenue.
        18 -> System.currentTimeMillis()
        // No ad is ready on either network: report why.
        21, 22, 23 -> EventLogger.log(StringDecoder.decode(byteArrayOf()))
        else -> throw IllegalArgumentException("SwitchAction case $caseId")
    }
}
