/*
 * Routes an activity's returned result into handleResult, so an implementer writes that one method
 * instead of onActivityResult.
 */
package codecs

import androidx.activity.result.ActivityResultCallback

/** Handles the result an activity hands back; registered with registerForActivityResult. */
interface ResponseSink : ActivityResultCallback<Any> {
    fun handleResult(result: Any)

    override fun onActivityResult(result: Any) = handleResult(result)
}
