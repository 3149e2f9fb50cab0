package app.adapter

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result on to [callback]; [kind] tells the caller. */
class SuccessListenerWrapper(
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
