package language

import com.google.android.gms.tasks.OnFailureListener

/** A translation-model task failed (kind 0: deleting a model); the failure is logged. */
class FailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }
}
