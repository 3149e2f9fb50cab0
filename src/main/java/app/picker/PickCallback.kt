/*
 * Adapts the activity result API to one untyped method: the list of picked URIs is passed on to
 * onFilesPicked.
 */
package app.picker

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

// Receives the items picked in the system picker.
interface PickCallback : ActivityResultCallback<List<Uri>> {
    fun onFilesPicked(files: Any?)

    override fun onActivityResult(result: List<Uri>) = onFilesPicked(result)
}
